package app.ads;

import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

/**
 * Opens the image at index, then loads another interstitial. index must still be valid in
 * imageList when a() runs.
 */
public class ImageStoreItemTask extends c.d.b.b.a.l
{
    private final ImageStoreActivity activity;
    private final int index;

    public ImageStoreItemTask(ImageStoreActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void a() {
        activity.openImage(activity.imageList.get(index).imageUrl, activity.imageList.get(index).title);
        activity.loadInterstitialAd(activity.adPlacementId, activity.adUnitId, activity.adProvider);
    }

}
