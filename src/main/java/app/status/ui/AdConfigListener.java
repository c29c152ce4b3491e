package app.status.ui;

import app.support.LogHelper;

import c.d.d.o.b_2;
import c.d.d.o.c_2;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity;

public class AdConfigListener implements c.d.d.o.s {
    public final TabLayoutActivity activity;
    public AdConfigListener(TabLayoutActivity activity) { this.activity = activity; }
    @Override
    public void a(b_2 data) {
        // All six values are read before the switch is checked. Only the on/off value decides
        // whether a banner loads.
        String bannerFB = LogHelper.childValue(data, "BannerFB");
        String bannerAM = LogHelper.childValue(data, "BannerAM");
        String bannerONoff = LogHelper.childValue(data, "BannerONOFF");
        String adType = LogHelper.childValue(data, "AdType");
        String customUrl = LogHelper.childValue(data, "CustomUrl");
        String customImgAd = LogHelper.childValue(data, "CustomImgAd");
        // This must match "ON" exactly, case included. A missing value gives null and skips the
        // load without throwing.
        if ("ON".equals(bannerONoff)) {
            TabLayoutActivity.loadBannerAd(activity, bannerONoff, adType, bannerFB, bannerAM, customImgAd, customUrl);
        }
    }
    @Override
    public void a(c_2 error) {

    }
}
