/*
 * Implements ow0<oz>. b() checks whether loaderData carries an r with a non-null a, and a() hands
 * k.g(null), a kx0 holding this object and both arguments, and executor e to k.a.
 */
package c.d.b.b.g.a;

import android.content.Context;

import java.util.concurrent.Executor;

public final class qx0 implements ow0<oz> {
  public final Context b;

  public final l00 a;

  public final Executor e;

  public final nl0 requestBuilder;

  public final kh1 d;

  public final cr1<tg1, c.d.b.b.a.z.b.l> f;

  public qx0(l00 loaderConfig, Context appContext, Executor executor, nl0 requestBuilder, kh1 settingsHolder, cr1<tg1, c.d.b.b.a.z.b.l> responseMapper) {
    this.b = appContext;
    this.a = loaderConfig;
    this.e = executor;
    this.requestBuilder = requestBuilder;
    this.d = settingsHolder;
    this.f = responseMapper;
  }

  @Override
  public final mu1<oz> a(fh1 configData, tg1 loaderData) {
    return c.d.b.b.d.q.k.a(c.d.b.b.d.q.k.g((Object) null), new kx0(this, configData, loaderData), e);
  }

  @Override
  public final boolean b(fh1 configData, tg1 loaderData) {
    yg1 r = loaderData.r;
    // Yields true only when loaderData.r and its a field are both non-null; for example, an r
    // whose a is null yields false.
    return r != null && r.a != null;
  }
}
