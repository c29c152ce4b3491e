/* Stand-in for the Google Mobile Ads SDK (its public API, play-services-ads-api, is not served): every load answers "no fill" through the failure callback, on the main looper; nothing is shown. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
