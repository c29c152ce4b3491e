package app.download;

import android.util.Log;

import c.d.d.o.b_2;
import c.d.d.o.c_2;
import c.d.d.o.s;

import outline.Outline;

/**
 * Receives the remote ad config, copies it into the fragment and starts the first interstitial
 * load.
 */
public class InterstitialConfigListener implements s {

    public final FavoriteStatusFragment owner;

    public InterstitialConfigListener(FavoriteStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 configData) {
        owner.interstitialNo = Outline.stringValue(configData, "IntersNo");
        owner.interstitialAdId = Outline.stringValue(configData, "InterAdID");
        owner.interstitialOnOff = Outline.stringValue(configData, "InterONOFF");
        owner.adType = Outline.stringValue(configData, "adType");
        owner.fbInterstitialId = Outline.stringValue(configData, "InterFB");
        Log.e(owner.logTag, "GetInterData - " + owner.interstitialNo + " -- " + owner.interstitialAdId + " -- " + owner.interstitialOnOff);
        // Missing or non-numeric "IntersNo" throws NumberFormatException here, and the initial
        // load below is then skipped.
        owner.interstitialLimit = Integer.parseInt(owner.interstitialNo);
        owner.loadInterstitial(owner.fbInterstitialId, owner.interstitialAdId, owner.adType);
    }

    /**
     * Errors are ignored, leaving config fields null and the limit at 0.
     */
    @Override
    public void a(c_2 configError) {

    }
}
