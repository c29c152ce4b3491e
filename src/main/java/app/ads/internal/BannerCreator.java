/*
 * Holds one context, ad configuration, ad unit id and size for creating a banner and offers three
 * routes: a(d0) hands them to the given creator with the context wrapped by ObjectWrapper, b()
 * hands them to the factory's a member, and a() calls bu2.a with the label "banner" and returns a
 * new d2.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.internal.bu2;
import app.ads.internal.cu2;
import app.ads.internal.d0;
import app.ads.internal.d2;
import app.ads.internal.ht2;
import app.ads.internal.sd;

public final class BannerCreator extends cu2 {
  public final bu2 factory;
  public final Context context;
  public final ht2 adConfig;
  public final String adUnitId;
  public final sd adSize;

  // Creates the banner through the given creator, wrapping the context.
  @Override
  public final Object a(d0 creator) {
    return creator.b(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.context), this.adConfig, this.adUnitId, this.adSize, 210890000);
  }

  @Override
  public final Object b() {
    return this.factory.a.a(this.context, this.adConfig, this.adUnitId, this.adSize, 1);
  }

  public BannerCreator(bu2 factory, Context context, ht2 adConfig, String adUnitId, sd adSize) {
    this.factory = factory;
    this.context = context;
    this.adConfig = adConfig;
    this.adUnitId = adUnitId;
    this.adSize = adSize;
  }

  @Override
  public final Object a() {
    bu2.a(this.context, "banner");
    return new d2();
  }
}
