package com.taldadex.attitudestatus.Whats.Cleaner;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists WhatsApp's media sections; each opens its files for sharing or deleting.
 */
public class WhatsCleanerActivity extends AppCompatActivity {
    public static String TAG = WhatsCleanerActivity.class.getSimpleName();

    public String interstitialAdUnitId, bannerAdUnitId, adNetwork, adLimitText, interstitialStatus;
    public String adUnitIdA, adUnitIdB, adUnitIdC, adUnitIdD, adUnitIdE, adUnitIdF, adUnitIdG;
    public int adLimit;

    public static void loadBanner(WhatsCleanerActivity activity, String bannerStatus, String bannerType,
                                  String fbBannerId, String amBannerId, String imageUrl, String appUrl) {
    }

    public static void showInterstitial(WhatsCleanerActivity activity, String section, String label) {
    }

    public static void openSectionFor(WhatsCleanerActivity activity, String section, String label) {
    }

    public void loadInterstitial(String interstitialAdUnitId, String bannerAdUnitId, String adNetwork) {
    }
}
