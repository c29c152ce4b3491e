/*
 * Implements wa2 by reading an ev0 from the given provider and returning it paired with executor
 * zn.a in a new sb0, so each a() call yields a fresh pair.
 */
package app.ads.internal;

import app.ads.internal.db2;
import app.ads.internal.ev0;
import app.ads.internal.nu1;
import app.ads.internal.sb0;
import app.ads.internal.wa2;
import app.ads.internal.zn;

import java.util.concurrent.Executor;

public final class EventHandlerProvider implements wa2 {
  public final db2<ev0> eventProvider;

  public EventHandlerProvider(db2<ev0> eventProvider, db2<Executor> executorProvider) {
    this.eventProvider = eventProvider;
  }

  @Override
  public final Object a() {
    ev0 event = this.eventProvider.a();
    nu1 executor = zn.a;
    c.d.b.b.d.q.k.h(executor);
    return new sb0<>(event, executor);
  }
}
