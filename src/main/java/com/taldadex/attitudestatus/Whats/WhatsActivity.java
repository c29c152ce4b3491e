/*
 * Home screen with three cards that open the status saver, the downloaded statuses and the
 * cleaner, putting an interstitial ad in front of every adLimit-th card tap. onCreate reads two
 * database nodes once, for banner and interstitial settings, through callbacks that receive this
 * activity. loadBanner and loadInterstitial take the network type and ids as arguments and set up
 * the matching views and ads. The tap counter lives in SharedPreferences, so it survives restarts,
 * and pendingSection remembers the tapped card so a dismissed Facebook interstitial can still open
 * it.
 */
package com.taldadex.attitudestatus.Whats;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.util.LogHelper;
import app.whats.ads.AmBannerListener;
import app.whats.ads.BannerConfigCallback;
import app.whats.ads.FbBannerListener;
import app.whats.ads.InterstitialConfigCallback;
import app.whats.ads.UrlClickListener;
import app.whats.ads.UrlInterstitialTask;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.database.FirebaseDatabase;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.R;
import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;
import com.taldadex.attitudestatus.Whats.Saver.WPStatusActivity;

public class WhatsActivity extends AppCompatActivity {
    /**
     * Preferences file named by adCountKey; the tap count sits under sectionCountKey, read with a
     * default of 1.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public CardView saverCard, cleanerCard, downloadCard;
    public String saverType = "Saver";
    public String downloadType = "Down";
    public String cleanerType = "Cleaner";

    public static String TAG = WhatsActivity.class.getSimpleName();

    public AdView bannerAdView;
    /**
     * Facebook interstitial, replaced on every load; showInterstitial checks it when adNetwork is
     * FB.
     */
    public InterstitialAd interstitialAd;
    /**
     * The ad object handed to onAdLoaded; showInterstitial compares it by reference with
     * interstitialAd.
     */
    public Ad fbAd;
    /**
     * Null until an AdMob load succeeds, and null again after each show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd amInterstitialAd;
    /**
     * Set by each card click before showInterstitial runs, and read when a Facebook interstitial
     * is dismissed.
     */
    public String pendingSection;

    //Interstitial Ad Count -
    public String adCountKey = "MAINADSCOUNT", sectionCountKey = "WHATSCOUNT";
    /**
     * adLimit is 0 until set. With 0, showInterstitial clamps the stored count to 0 and every tap
     * takes the ad branch; with interstitialStatus still null, that branch opens the section
     * directly.
     */
    public int adCount = 1, adLimit;

    //Firebase
    public String interstitialStatus, adNetwork, fbInterstitialId, amInterstitialId, intersNo;
    /**
     * Config strings are tested as onValue.equals(x) and similar, so a null value never matches
     * any of them.
     */
    public String onValue = "ON", admobType = "ADMB", facebookType = "FB";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats);

        FirebaseAnalytics.getInstance(this);

        prefs = getSharedPreferences(adCountKey, MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Only warns; setup continues, and ad loads check the network again on their own.
        if (!isNetworkAvailable()) {
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        saverCard = findViewById(R.id.cardView_saver);
        cleanerCard = findViewById(R.id.cardView_cleaner);
        downloadCard = findViewById(R.id.cardView_down);

        LogHelper.adsReference("ADS", "WhatsCleanerBanner")
                .addListenerForSingleValueEvent(new BannerConfigCallback(this));

        // Read once per onCreate; later changes to the node are not seen by this activity.
        FirebaseDatabase.getInstance().getReference("ADS").child("WhatsItemInters")
                .addListenerForSingleValueEvent(new InterstitialConfigCallback(this));

        saverCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the call so that a dismissed Facebook interstitial later opens the
                // same screen.
                pendingSection = "Saver";
                showInterstitial(WhatsActivity.this, "Saver");
            }
        });

        cleanerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingSection = "Cleaner";
                showInterstitial(WhatsActivity.this, "Cleaner");
            }
        });

        downloadCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingSection = "Down";
                showInterstitial(WhatsActivity.this, "Down");
            }
        });
    }

    /**
     * Loads one interstitial for the network named by adType, FB or ADMB; any other type only
     * logs, and offline calls return without loading.
     */
    public void loadInterstitial(final String fbAdId, final String amAdId, final String adType) {

        if (!isNetworkAvailable()) {
            Log.e(TAG, "Internet Off");
            return;
        }

        if (facebookType.equals(adType)) {
            // Replaces any earlier Facebook ad object, so fbAd from a previous load no longer
            // matches it.
            this.interstitialAd = new InterstitialAd(this, fbAdId);

            AbstractAdListener interstitialAdListener = new AbstractAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    LogHelper.logError(adError, LogHelper.newLogBuilder("FB Interstitial ad failed to load: "), TAG);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(TAG, "FB Interstitial ad is loaded and ready to be displayed!");
                    fbAd = ad;
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e(TAG, "FB Inter FB onDismissed");
                    // Opens the card tapped before the ad, then starts loading the next ad from
                    // inside the callback with the same ids and type.
                    startSection(pendingSection);
                    loadInterstitial(fbAdId, amAdId, adType);
                }
            };
            this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else if (admobType.equals(adType)) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, amAdId, requestBuilder.build(), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial) {
                    // amInterstitialAd stays null until
                    // an ad is loaded.
                    amInterstitialAd = adMobInterstitial;
                    Log.e(TAG, "AM Inter onAdLoaded");

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdMobError) {
                    // Failure is only logged; amInterstitialAd stays null, so the next ad-branch
                    // tap opens the section and retries the load.
                    LogHelper.logInfo(LogHelper.newLogBuilder("AM Inter onAdFailedToLoad - "), loadAdMobError.getMessage(), TAG);
                }
            });
        } else {
            Log.e(TAG, "ad not ON");
        }
    }

    /**
     * Shows one banner when bannerStatus is ON: a Facebook view for FB, an AdMob view for ADMB,
     * and for any other type a custom image from imageUrl that opens appUrl when clicked. Each
     * branch hides the other two containers. When the status is off, visibility is left as the
     * layout sets it.
     */
    public static void loadBanner(final WhatsActivity whatsActivity, String bannerStatus,
                                  String bannerType, final String fbBannerId, final String amBannerId, final String imageUrl, final String appUrl) {
        StringBuilder logBuilder = LogHelper.startMessage("LoadBannerFBADMB = ", bannerStatus, " ", bannerType, " ");
        LogHelper.appendAll(logBuilder, fbBannerId, " ", amBannerId, " ");
        LogHelper.appendAndLog(logBuilder, imageUrl, " ", appUrl, TAG);

        RelativeLayout amBannerContainer = whatsActivity.findViewById(R.id.banner_container);
        com.google.android.gms.ads.AdView adMobBannerView;

        LinearLayout fbBannerContainer = whatsActivity.findViewById(R.id.banner_container_fb);

        ImageView imageView = whatsActivity.findViewById(R.id.imageView_custom_ads);

        if (whatsActivity.onValue.equals(bannerStatus)) {
            if (whatsActivity.facebookType.equals(bannerType)) {
                imageView.setVisibility(View.GONE);
                amBannerContainer.setVisibility(View.GONE);
                fbBannerContainer.setVisibility(View.VISIBLE);

                whatsActivity.bannerAdView = new AdView(whatsActivity, fbBannerId, AdSize.BANNER_HEIGHT_50);

                fbBannerContainer.addView(whatsActivity.bannerAdView);
                whatsActivity.bannerAdView.loadAd();

                FbBannerListener adListener = new FbBannerListener(whatsActivity);

                whatsActivity.bannerAdView.loadAd(whatsActivity.bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
            } else if (whatsActivity.admobType.equals(bannerType)) {
                imageView.setVisibility(View.GONE);
                fbBannerContainer.setVisibility(View.GONE);
                amBannerContainer.setVisibility(View.VISIBLE);

                adMobBannerView = new com.google.android.gms.ads.AdView(whatsActivity);
                adMobBannerView.setAdUnitId(amBannerId);

                AdRequest.Builder requestBuilder = LogHelper.prepareAdRequest(adMobBannerView, com.google.android.gms.ads.AdSize.BANNER);
                adMobBannerView.loadAd(requestBuilder.build());

                amBannerContainer.addView(adMobBannerView);
                adMobBannerView.setAdListener(new AmBannerListener(whatsActivity));
            } else {
                amBannerContainer.setVisibility(View.GONE);
                fbBannerContainer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);

                Log.e(TAG, "Not any type banner");

                // Glide shows the primary color until the image arrives.
                com.bumptech.glide.Glide.with(whatsActivity).load(imageUrl)
                        .placeholder(R.color.colorPrimary)
                        .into(imageView);

                imageView.setOnClickListener(new UrlClickListener(whatsActivity, appUrl));

            }
        } else {
            Log.e(TAG, "Banner is Off");
        }
    }

    /**
     * Counts card taps in preferences and tries an ad when the count equals adLimit. Example with
     * adLimit 3: counts 1 and 2 open the section and store 2 and 3. The third tap sees 3, and a
     * shown ad resets the count to 1. When the ad path opens the section without an ad, the count
     * stays at 3, so the next tap tries again.
     */
    public static void showInterstitial(final WhatsActivity whatsActivity, String section) {
        int adsCountShared = whatsActivity.prefs.getInt(whatsActivity.sectionCountKey, 1);
        Log.e(TAG, "Whats Ad count == " + adsCountShared);

        // keep the stored count from going past the limit
        if (whatsActivity.adLimit < adsCountShared) {
            // Example: the limit drops from 5 to 3 while 4 is stored; 3 is written back, so the
            // next tap reaches the ad branch.
            whatsActivity.prefsEditor.putInt(whatsActivity.sectionCountKey, whatsActivity.adLimit);
            whatsActivity.prefsEditor.commit();
        }
        // Re-read after the possible clamp above.
        int adCount = whatsActivity.prefs.getInt(whatsActivity.sectionCountKey, 1);
        if (adCount == whatsActivity.adLimit) {
            // Offline, or with interstitials off, the section opens without an ad and the count is
            // left unchanged.
            if (!whatsActivity.isNetworkAvailable()) {
                whatsActivity.startSection(section);
                Log.e(TAG, "Internet not Connect");
                return;
            } else if (!whatsActivity.onValue.equals(whatsActivity.interstitialStatus)) {
                whatsActivity.startSection(section);
                Log.e(TAG, "Inter is Off");
                return;
            }

            if (whatsActivity.facebookType.equals(whatsActivity.adNetwork)) {
                // Opens directly and reloads only when fbAd is not this ad object and the SDK
                // reports it unloaded; either one is enough to try showing.
                if (whatsActivity.fbAd != whatsActivity.interstitialAd && !whatsActivity.interstitialAd.isAdLoaded()) {
                    whatsActivity.startSection(section);
                    whatsActivity.loadInterstitial(
                            whatsActivity.fbInterstitialId, whatsActivity.amInterstitialId, whatsActivity.adNetwork);
                    Log.e(TAG, "FB ad is Null - not load");
                } else {
                    try {
                        // The section is not opened here; onInterstitialDismissed opens
                        // pendingSection after the ad closes.
                        whatsActivity.interstitialAd.show();
                        whatsActivity.prefsEditor.putInt(whatsActivity.sectionCountKey, 1);
                        whatsActivity.prefsEditor.commit();
                        whatsActivity.prefsEditor.apply();
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        Log.e(TAG, "Exception fb - " + e.getMessage());
                        // If showing throws, the tap still leads to the section.
                        whatsActivity.startSection(section);
                    }
                }
            } else if (whatsActivity.admobType.equals(whatsActivity.adNetwork)) {
                if (whatsActivity.amInterstitialAd == null) {
                    whatsActivity.loadInterstitial(
                            whatsActivity.fbInterstitialId, whatsActivity.amInterstitialId, whatsActivity.adNetwork);
                    // The load is asynchronous, so this tap opens the section without an ad.
                    whatsActivity.startSection(section);
                    Log.e(TAG, "AM ad is Null");
                } else {
                    try {
                        whatsActivity.amInterstitialAd.show(whatsActivity);
                        Log.e(TAG, " Ads is Show - 1");
                        whatsActivity.prefsEditor.putInt(whatsActivity.sectionCountKey, 1);
                        whatsActivity.prefsEditor.commit();
                        whatsActivity.prefsEditor.apply();

                        whatsActivity.amInterstitialAd.setFullScreenContentCallback(new UrlInterstitialTask(whatsActivity, section));
                        // A shown ad is spent; the next one is loaded when it closes.
                        whatsActivity.amInterstitialAd = null;
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        Log.e(TAG, "Exception fb - " + e.getMessage());
                        whatsActivity.startSection(section);
                    }
                }
            } else {
                // adNetwork is neither FB nor ADMB, or is still null.
                whatsActivity.startSection(section);
                Log.e(TAG, "Not any ad");
            }
        } else {
            // Below the limit: the section opens right away and the stored count goes up by one.
            whatsActivity.startSection(section);
            whatsActivity.adCount = adCount + 1;
            whatsActivity.prefsEditor.putInt(whatsActivity.sectionCountKey, whatsActivity.adCount);
            whatsActivity.prefsEditor.commit();
        }
    }

    /**
     * Static entry point that opens a section on the given activity without the ad check.
     */
    public static void openSectionFor(WhatsActivity whatsActivity, String section) {
        whatsActivity.startSection(section);
    }

    /**
     * Maps a section name to a screen. Saver and Down both open WPStatusActivity, told apart by
     * the statusType extra, and Cleaner opens WhatsCleanerActivity; any other or null name does
     * nothing.
     */
    public final void startSection(String section) {
        Intent intent = null;
        if (saverType.equals(section)) {
            intent = new Intent(this, WPStatusActivity.class);
            intent.putExtra("statusType", "Status");
        } else if (downloadType.equals(section)) {
            intent = new Intent(this, WPStatusActivity.class);
            intent.putExtra("statusType", "Downloaded");
        } else if (cleanerType.equals(section)) {
            intent = new Intent(this, WhatsCleanerActivity.class);
        } else {
            return;
        }

        startActivity(intent);
    }

    /**
     * True only when an active network exists and reports connected; a NullPointerException from
     * the lookup, such as a null ConnectivityManager, yields false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }
}
