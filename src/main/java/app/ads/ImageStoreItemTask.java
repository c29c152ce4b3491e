package app.ads;

import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

/**
 * Downloads the image at index, then loads another interstitial. index must still be valid in
 * records when the ad is dismissed.
 */
public class ImageStoreItemTask extends com.google.android.gms.ads.FullScreenContentCallback
{
    private final ImageStoreActivity activity;
    private final int index;

    public ImageStoreItemTask(ImageStoreActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.downloadImage(activity.records.get(index).name, activity.records.get(index).link);
        activity.loadInterstitial(activity.interFbId, activity.interAdmobUnit, activity.interAdType);
    }

}
