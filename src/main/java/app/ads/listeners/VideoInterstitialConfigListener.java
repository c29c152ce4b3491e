package app.ads.listeners;

import android.util.Log;

import c.d.d.o.b_2;
import c.d.d.o.c_2;
import c.d.d.o.s;

import com.taldadex.attitudestatus.Whats.Saver.WPVideoStatusActivity;

import helpers.LogHelper;

/**
 * Copies interstitial settings into the activity's fields; a failed fetch changes nothing.
 */
public class VideoInterstitialConfigListener implements s {
    public final WPVideoStatusActivity activity;

    public VideoInterstitialConfigListener(WPVideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 configData) {
        activity.intersNo = LogHelper.getConfigValue(configData, "IntersNo");
        activity.interAdId = c.d.d.o.w.z0.o.a_2.a(configData.a("InterAdID").a.k.getValue(), String.class);
        activity.interOnOff = c.d.d.o.w.z0.o.a_2.a(configData.a("InterONOFF").a.k.getValue(), String.class);
        // Lowercase "adType" is a separate key from the "AdType" the banner listeners read.
        activity.adType = LogHelper.getConfigValue(configData, "adType");
        activity.interFb = LogHelper.getConfigValue(configData, "InterFB");
        LogHelper.logAppended(LogHelper.builder("GetInterData - ").append(activity.intersNo).append(" -- ")
                .append(activity.interAdId).append(" -- "), activity.interOnOff, WPVideoStatusActivity.TAG);
        // IntersNo must be a whole number: "3" gives 3, but "", "3.0" or null (valueOf gives
        // "null") throw before the on/off check.
        activity.intersCount = Integer.parseInt(String.valueOf(activity.intersNo));
        // the interstitial is only loaded when the remote switch holds the activity's "on" value
        if (activity.adOnValue.equals(activity.interOnOff)) {
            activity.loadInterstitial(activity.interFb, activity.interAdId, activity.adType);
        } else {
            Log.e(WPVideoStatusActivity.TAG, "Ad is Off");
        }
    }

    @Override
    public void a(c_2 configError) {
    }
}
