package app.ads;

import android.util.Log;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

/**
 * Copies interstitial settings from config data into ImageStoreActivity, then loads an
 * interstitial when the switch matches onValue.
 */
public class ImageStoreInterConfigListener implements c.d.d.o.s
{
    private final ImageStoreActivity activity;

    public ImageStoreInterConfigListener(ImageStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.d.o.b_2 data) {
        activity.adTag = LogHelper.getConfigValue(data, "IntersNo");
        activity.adUnitId = LogHelper.getConfigValue(data, "InterAdID");
        activity.interstitialSwitch = LogHelper.getConfigValue(data, "InterONOFF");
        activity.adProvider = LogHelper.getConfigValue(data, "adType");
        activity.adPlacementId = LogHelper.getConfigValue(data, "InterFB");
        LogHelper.logInfo(LogHelper.newLogBuilder("GetInterData - ")
                .append(activity.adTag).append(" -- ")
                .append(activity.adUnitId).append(" -- "), activity.interstitialSwitch, ImageStoreActivity.TAG);
        // Throws NumberFormatException if "IntersNo" is not an integer, before the switch is
        // checked.
        activity.fullAdLimit = Integer.parseInt(activity.adTag);

        if (activity.onValue.equals(activity.interstitialSwitch)) {
            activity.loadInterstitialAd(activity.adPlacementId, activity.adUnitId, activity.adProvider);
        } else {
            Log.e(ImageStoreActivity.TAG, "Ad is Offffff");
        }
    }

    /**
     * Empty; on error the fields keep their earlier values.
     */
    @Override
    public void a(c.d.d.o.c_2 error) {
    }

}
