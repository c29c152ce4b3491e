package app.ads;

import app.util.LogHelper;

import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

public class ImageStoreBannerConfigListener implements c.d.d.o.s
{
    private final ImageStoreActivity activity;

    public ImageStoreBannerConfigListener(ImageStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.d.o.b_2 data) {
        String fbAdUnitId = LogHelper.getConfigValue(data, "BannerFB");
        String adMobUnitId = LogHelper.getConfigValue(data, "BannerAM");
        String adONOFF = LogHelper.getConfigValue(data, "BannerONOFF");
        // Key is "AdType" with a capital A, unlike the interstitial listeners' "adType".
        String AdType = LogHelper.getConfigValue(data, "AdType");
        String CustomUrl = LogHelper.getConfigValue(data, "CustomUrl");
        String CustomImgAd = LogHelper.getConfigValue(data, "CustomImgAd");
        // Case-sensitive; any other value, or null, loads no banner.
        if ("ON".equals(adONOFF)) {
            // The image value goes before the URL, the reverse of the read order above.
            ImageStoreActivity.loadBannerAd(activity, adONOFF, AdType, fbAdUnitId, adMobUnitId, CustomImgAd, CustomUrl);
        }
    }

    @Override
    public void a(c.d.d.o.c_2 error) {
    }
}
