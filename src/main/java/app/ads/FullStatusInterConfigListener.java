package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;

/**
 * Stores interstitial settings and the back and edit click switches on FullStatusDetailsActivity.
 * The back and edit click listeners read backAdSwitch and fullScreenAdSwitch.
 */
public class FullStatusInterConfigListener implements c.d.d.o.s
{
    private final FullStatusDetailsActivity activity;

    public FullStatusInterConfigListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.d.o.b_2 data) {
        activity.adTag = LogHelper.getConfigValue(data, "IntersNo");
        // Unit id and switch are read without LogHelper.getConfigValue; change both styles
        // together if the key lookup changes.
        activity.adUnitId = c.d.d.o.w.z0.o.a_2.a(data.a("InterAdID").a.k.getValue(), String.class);
        activity.interstitialSwitch = c.d.d.o.w.z0.o.a_2.a(data.a("InterONOFF").a.k.getValue(), String.class);
        activity.adProvider = LogHelper.getConfigValue(data, "adType");
        activity.adPlacementId = LogHelper.getConfigValue(data, "InterFB");
        activity.backAdSwitch = LogHelper.getConfigValue(data, "BackClickAdONOFF");
        activity.fullScreenAdSwitch = LogHelper.getConfigValue(data, "EditClickAdONOFF");
        LogHelper.logInfo(LogHelper.newLogBuilder("GetInterData - ")
                .append(activity.adTag).append(" -- ")
                .append(activity.adUnitId).append(" -- ")
                .append(activity.interstitialSwitch)
                .append("\nBack - ").append(activity.backAdSwitch)
                .append(" - Edit - "), activity.fullScreenAdSwitch, FullStatusDetailsActivity.TAG);

        // A null adTag becomes "null" here and, like any non-integer, throws
        // NumberFormatException.
        activity.fullAdLimit = Integer.parseInt(String.valueOf(activity.adTag));

        if (activity.onValue.equals(activity.interstitialSwitch)) {
            activity.loadInterstitialAd(activity.adPlacementId, activity.adUnitId, activity.adProvider);
        } else {
            Log.e(FullStatusDetailsActivity.TAG, "Ad is Off");
        }
    }

    @Override
    public void a(c.d.d.o.c_2 error) {
    }
}
