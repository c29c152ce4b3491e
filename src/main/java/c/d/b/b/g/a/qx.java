/*
 * Builds a px from stored providers. Each a() call reads every provider once, adds executor zn.a
 * and a new a4, and passes the values to px in constructor order. The constructor takes eleven
 * providers and keeps nine of them.
 */
package c.d.b.b.g.a;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class qx implements wa2 {
  public final db2<Context> a;

  public final db2<ScheduledExecutorService> b;

  public final db2<fh1> configProvider;

  public final db2<tg1> d;

  public final db2<zl1> e;

  public final db2<sh1> f;

  public final db2<View> g;

  public final db2<ob2> h;

  public final db2<y3> i;

  public qx(db2<Context> contextProvider, db2<Executor> executorProvider, db2<ScheduledExecutorService> schedulerProvider, db2<fh1> configProvider, db2<tg1> signalProvider, db2<zl1> clockPolicyProvider, db2<sh1> settingsProvider, db2<View> viewProvider, db2<ob2> dataProvider, db2<y3> identityProvider, db2<a4> telemetryProvider) {
    this.a = contextProvider;
    this.b = schedulerProvider;
    this.configProvider = configProvider;
    this.d = signalProvider;
    this.e = clockPolicyProvider;
    this.f = settingsProvider;
    this.g = viewProvider;
    this.h = dataProvider;
    this.i = identityProvider;
  }

  @Override
  public final Object a() {
    // a() casts a to ji1, configProvider to h20 and d to e20. Passing any other implementation
    // throws ClassCastException here, not at construction.
    Context context = ((ji1) this.a).b();
    // The executor comes from the static zn.a, not from a constructor argument.
    nu1 executor = zn.a;
    c.d.b.b.d.q.k.h(executor);
    ScheduledExecutorService scheduledExecutorService = b.a();
    fh1 fhProvider = ((h20) configProvider).b();
    tg1 tgProvider = ((e20) d).b();
    zl1 cProvider = e.a();
    sh1 shProvider = f.a();
    View view = g.a();
    ob2 ob2Provider = h.a();
    y3 y3Provider = i.a();
    // A new a4 is created on every call, so no two px instances share one.
    a4 a4Provider = new a4();

    return new px(context, executor, scheduledExecutorService, fhProvider, tgProvider, cProvider, shProvider, view, ob2Provider, y3Provider, a4Provider);
  }
}
