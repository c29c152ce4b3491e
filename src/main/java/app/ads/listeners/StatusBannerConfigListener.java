package app.ads.listeners;

import c.d.d.o.b_2;
import c.d.d.o.c_2;
import c.d.d.o.s;

import com.taldadex.attitudestatus.Whats.Saver.WPStatusActivity;

import helpers.LogHelper;

/**
 * Reads six banner settings by key and hands them to loadBanner.
 */
public class StatusBannerConfigListener implements s {
    public final WPStatusActivity activity;

    public StatusBannerConfigListener(WPStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 configData) {
        String bannerFb = LogHelper.getConfigValue(configData, "BannerFB");
        String bannerAm = LogHelper.getConfigValue(configData, "BannerAM");
        String bannerOnOff = LogHelper.getConfigValue(configData, "BannerONOFF");
        String adType = LogHelper.getConfigValue(configData, "AdType");
        String customUrl = LogHelper.getConfigValue(configData, "CustomUrl");
        String customImgAd = LogHelper.getConfigValue(configData, "CustomImgAd");
        // Custom image precedes custom URL here, unlike the read order.
        WPStatusActivity.loadBanner(activity, bannerOnOff, adType, bannerFb, bannerAm, customImgAd, customUrl);
    }

    /**
     * On failure nothing runs, so no banner is requested.
     */
    @Override
    public void a(c_2 configError) {
    }
}
