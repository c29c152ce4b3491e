/*
 * Lists WhatsApp's media sections with their sizes and sends each tap down one path. scanThen
 * shows a dialog and posts one of seven tasks, chosen by section number. showInterstitial counts
 * openings in the CLEANERCOUNT preference and either shows a loaded interstitial or calls
 * openSectionFor, which starts the tab screen with the section as its category. The ad fields are
 * shared state: loadInterstitial's callbacks fill them, and showInterstitial reads and clears
 * them, so an ad shows only after its load has finished.
 */
package com.taldadex.attitudestatus.Whats.Cleaner;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaInfo;
import app.pager.StatusListAdapter;
import app.status.ui.CleanerAmBannerListener;
import app.status.ui.CleanerBannerConfigCallback;
import app.status.ui.CleanerFbBannerListener;
import app.status.ui.CleanerInterstitialConfigCallback;
import app.status.ui.CleanerInterstitialOpenTask;
import app.status.ui.CleanerUrlClickListener;
import app.status.ui.DismissDialogTask1;
import app.status.ui.DismissDialogTask2;
import app.status.ui.DismissDialogTask3;
import app.status.ui.DismissDialogTask4;
import app.status.ui.DismissDialogTask5;
import app.status.ui.DismissDialogTask6;
import app.status.ui.DismissDialogWithTextTask;
import app.status.ui.StatusFragment;
import app.util.LogHelper;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.taldadex.attitudestatus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * WhatsApp's media sections. A tap shows a short scanning dialog, then (through the interstitial
 * counter) the section's files in the tab screen. Without WhatsApp's folder it tells the user
 * that WhatsApp is not installed.
 */
public class WhatsCleanerActivity extends AppCompatActivity implements StatusListAdapter.StatusActionListener {
    public static String TAG = WhatsCleanerActivity.class.getSimpleName();

    /** The sections: WhatsApp's media folders, and the statuses. */
    public String imagesFolder = "WhatsApp Images", videoFolder = "WhatsApp Video", audioFolder = "WhatsApp Audio",
            documentsFolder = "WhatsApp Documents", voiceNotesFolder = "WhatsApp Voice Notes", gifsFolder = "WhatsApp Animated Gifs",
            statusSection = "Status";
    /**
     * None of these is assigned in this class; showInterstitial reads adLimit as the count that
     * triggers an ad and needs interstitialStatus to be exactly "ON".
     */
    public String fbInterstitialId, amInterstitialId, adNetwork, intersNo, interstitialStatus;
    public int adLimit;
    public SharedPreferences prefs;
    public InterstitialAd fbInterstitial;
    /**
     * Set by the Audience Network load listener; showInterstitial shows fbInterstitial only when
     * this holds that same object, meaning its load has completed.
     */
    public Ad fbLoadedAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd amInterstitial;
    /**
     * Passed from showInterstitial to the Audience Network dismiss callback, which opens this
     * section once the ad closes.
     */
    public String pendingSection, pendingLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without WhatsApp's folder on external storage the notice screen replaces this one;
        // returning here skips the layout, list and ad setup on an activity that is already
        // finishing.
        if (!new File(Environment.getExternalStorageDirectory(), "WhatsApp").exists()) {
            startActivity(new Intent(this, NoWAppActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_whats_cleaner);
        // Holds CLEANERCOUNT, the running count of section openings toward the next interstitial.
        prefs = getSharedPreferences("MAINADSCOUNT", MODE_PRIVATE);

        List<MediaInfo> sections = new ArrayList<>();
        sections.add(new MediaInfo("Images", sizeOf(imagesFolder), "image/*", R.drawable.ic_image_24, R.color.colorPrimary));
        sections.add(new MediaInfo("Videos", sizeOf(videoFolder), "video/*", R.drawable.ic_full, R.color.colorAccent));
        sections.add(new MediaInfo("Audio", sizeOf(audioFolder), "audio/*", R.drawable.ic_share, R.color.canvas));
        sections.add(new MediaInfo("Documents", sizeOf(documentsFolder), "*/*", R.drawable.ic_copy, R.color.delete));
        RecyclerView recycler = findViewById(R.id.recycler_sections);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(new StatusListAdapter(this, sections, this));

        // The three cards use section numbers 5 to 7, the last three tasks in scanThen's array;
        // the list rows' callbacks use 1 to 4.
        findViewById(R.id.cardView_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanThen(5, "Voice Notes");
            }
        });
        findViewById(R.id.cardView_gifs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanThen(6, "GIFs");
            }
        });
        findViewById(R.id.cardView_statuses).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanThen(7, "Statuses");
            }
        });
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Both reads are single-shot: each config callback runs once with the ADS node's values at
        // that moment and hears of no later changes.
        LogHelper.adsReference("ADS", "CleanerBanner").addListenerForSingleValueEvent(new CleanerBannerConfigCallback(this));
        LogHelper.adsReference("ADS", "CleanerInters").addListenerForSingleValueEvent(new CleanerInterstitialConfigCallback(this));
    }

    /** The section's size on disk, as its list shows it. */
    public String sizeOf(String folder) {
        long bytes = 0;
        for (app.model.MediaRecord file : StatusFragment.listFiles("/WhatsApp/Media/" + folder)) {
            bytes += file.size;
        }
        // Bytes add up as a long and are then truncated to whole kilobytes, e.g. files of 34 and
        // 40 bytes give 74 / 1024 = "0 KB".
        return (bytes / 1024) + " KB";
    }

    @Override
    public void onImagesClick() {
        scanThen(1, "Images");
    }

    @Override
    public void onVideosClick() {
        scanThen(2, "Videos");
    }

    @Override
    public void onAudioClick() {
        scanThen(3, "Audio");
    }

    @Override
    public void onDocumentsClick() {
        scanThen(4, "Documents");
    }

    /** Shows the scanning dialog; after a second its task closes it and goes on to the section. */
    public void scanThen(int section, String label) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_scan);
        ((TextView) dialog.findViewById(R.id.textView_scan)).setText("Scanning " + label + "...");
        dialog.show();
        Runnable[] tasks = {new DismissDialogTask1(this, dialog), new DismissDialogTask2(this, dialog),
                new DismissDialogTask3(this, dialog), new DismissDialogTask4(this, dialog), new DismissDialogTask5(this, dialog),
                new DismissDialogTask6(this, dialog), new DismissDialogWithTextTask(this, dialog, label)};
        // Section numbers are 1-based: 5 selects tasks[4], DismissDialogTask5, and 7 selects the
        // text task, which also gets the label; a number outside 1 to 7 throws
        // ArrayIndexOutOfBoundsException. The no-argument Handler binds to the calling thread's
        // looper, here the main thread running the click.
        new Handler().postDelayed(tasks[section - 1], 1000);
    }

    /** The interstitial counter: at IntersNo a loaded ad shows before the section opens. */
    public static void showInterstitial(WhatsCleanerActivity activity, String section, String label) {
        // A missing count starts at 1 and min caps it at adLimit. With adLimit 3: a stored 1 opens
        // the section and stores 2, a stored 2 stores 3, and a stored 3 equals the limit, so the
        // count resets to 1 and an ad is tried. With the status not "ON", a capped count stores
        // adLimit + 1 each time and never resets.
        int count = Math.min(activity.prefs.getInt("CLEANERCOUNT", 1), activity.adLimit);
        if (count == activity.adLimit && "ON".equals(activity.interstitialStatus)) {
            // The reset comes before any check for a loaded ad, so reaching the limit with no ad
            // ready still restarts the count and falls through to opening the section directly.
            activity.prefs.edit().putInt("CLEANERCOUNT", 1).apply();
            if (activity.amInterstitial != null) {
                activity.amInterstitial.setFullScreenContentCallback(new CleanerInterstitialOpenTask(activity, section, label));
                activity.amInterstitial.show(activity);
                // Dropping the reference keeps a shown AdMob ad from being shown twice; the
                // section is not opened here but handed to the full-screen callback.
                activity.amInterstitial = null;
                return;
            }
            // The identity check confirms that this very ad finished loading; the section then
            // opens from onInterstitialDismissed, through the pending fields.
            if (activity.fbInterstitial != null && activity.fbLoadedAd == activity.fbInterstitial) {
                activity.pendingSection = section;
                activity.pendingLabel = label;
                activity.fbInterstitial.show();
                return;
            }
        } else {
            activity.prefs.edit().putInt("CLEANERCOUNT", count + 1).apply();
        }
        openSectionFor(activity, section, label);
    }

    /** Opens the section's files, in the tab screen. */
    public static void openSectionFor(WhatsCleanerActivity activity, String section, String label) {
        // Only the section reaches the tab screen, as its "category" extra; the label is only
        // logged.
        Log.e(TAG, "Open " + label + " - " + section);
        Intent intent = new Intent(activity, TabLayoutActivity_Status.class);
        intent.putExtra("category", section);
        activity.startActivity(intent);
    }

    public void loadInterstitial(String fbInterstitialId, String amInterstitialId, String adNetwork) {
        // Any network other than "FB" or "ADMB", null included, loads nothing, so showInterstitial
        // finds no ad and opens the section directly.
        if ("FB".equals(adNetwork)) {
            fbInterstitial = new InterstitialAd(this, fbInterstitialId);
            fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    fbLoadedAd = ad;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // On failure fbLoadedAd stays unset, so showInterstitial never shows this ad.
                    Log.e(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    openSectionFor(WhatsCleanerActivity.this, pendingSection, pendingLabel);
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else if ("ADMB".equals(adNetwork)) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, amInterstitialId, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            // showInterstitial checks amInterstitial before the Audience Network
                            // ad; a failed load leaves it null.
                            amInterstitial = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            Log.e(TAG, "AM Inter onAdFailedToLoad - " + error.getMessage());
                        }
                    });
        }
    }

    /** Shows a banner of the given type: "FB", "ADMB", or else the custom image with its link. */
    public static void loadBanner(WhatsCleanerActivity activity, String bannerStatus, String bannerType,
                                  String fbBannerId, String amBannerId, String imageUrl, String appUrl) {
        // All three containers are looked up, but only the one for bannerType becomes visible; any
        // other type, null included, shows the custom image, whose tap goes to
        // CleanerUrlClickListener with appUrl.
        RelativeLayout amContainer = activity.findViewById(R.id.banner_container);
        LinearLayout fbContainer = activity.findViewById(R.id.banner_container_fb);
        ImageView customAd = activity.findViewById(R.id.imageView_custom_ads);
        if ("FB".equals(bannerType)) {
            fbContainer.setVisibility(View.VISIBLE);
            AdView fbBanner = new AdView(activity, fbBannerId, AdSize.BANNER_HEIGHT_50);
            fbContainer.addView(fbBanner);
            fbBanner.loadAd(fbBanner.buildLoadAdConfig().withAdListener(new CleanerFbBannerListener(activity)).build());
        } else if ("ADMB".equals(bannerType)) {
            amContainer.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdView amBanner = new com.google.android.gms.ads.AdView(activity);
            amBanner.setAdUnitId(amBannerId);
            amBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            amBanner.loadAd(new AdRequest.Builder().build());
            amContainer.addView(amBanner);
            amBanner.setAdListener(new CleanerAmBannerListener(activity));
        } else {
            customAd.setVisibility(View.VISIBLE);
            Glide.with(activity).load(imageUrl).placeholder(R.color.colorPrimary).into(customAd);
            customAd.setOnClickListener(new CleanerUrlClickListener(activity, appUrl));
        }
    }
}
