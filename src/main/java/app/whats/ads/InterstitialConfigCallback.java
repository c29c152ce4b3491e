/*
 * Copies interstitial settings from a Firebase snapshot into WhatsActivity fields, turns IntersNo
 * into adLimit, then asks the activity to load an interstitial. The five fields are written before
 * parsing, so a snapshot that stops at the parse still leaves its new ids, status and network on
 * the activity for later loads.
 */
package app.whats.ads;

import app.util.LogHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class InterstitialConfigCallback implements ValueEventListener {
    public final WhatsActivity activity;

    public InterstitialConfigCallback(WhatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot configData) {
        activity.intersNo = LogHelper.getConfigValue(configData, "IntersNo");
        activity.amInterstitialId = LogHelper.getConfigValue(configData, "InterAdID");
        activity.interstitialStatus = LogHelper.getConfigValue(configData, "InterONOFF");
        // This reads lowercase "adType", while the banner callback reads "AdType"; the two keys
        // are distinct in the snapshot.
        activity.adNetwork = LogHelper.getConfigValue(configData, "adType");
        activity.fbInterstitialId = LogHelper.getConfigValue(configData, "InterFB");

        // The log line joins intersNo, the AdMob id and the status with " -- " separators.
        LogHelper.logInfo(LogHelper.newLogBuilder("GetInterData - ").append(activity.intersNo).append(" -- ").append(activity.amInterstitialId).append(" -- "), activity.interstitialStatus, WhatsActivity.TAG);
        // IntersNo must be a decimal integer: "3" gives adLimit 3. With null or text the load
        // below never runs.
        try {
            activity.adLimit = Integer.parseInt(activity.intersNo);
        } catch (NumberFormatException e) {
            return;
        }
        // The load uses the three fields just stored. interstitialStatus is logged above but not
        // checked before loading.
        activity.loadInterstitial(activity.fbInterstitialId, activity.amInterstitialId, activity.adNetwork);
    }

    /**
     * A cancelled read leaves the earlier field values and adLimit unchanged.
     */
    @Override
    public void onCancelled(DatabaseError configError) {

    }
}
