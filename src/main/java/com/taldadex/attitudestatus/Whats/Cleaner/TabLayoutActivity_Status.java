/*
 * Hosts a tabbed ViewPager of status or WhatsApp media files, plus a banner area. onCreate warns
 * when no network is connected and registers TabBannerConfigCallback for a one-time read of the
 * ADS/TabLayoutBanner entry. It then refreshes the lastRun preference, starts
 * CheckRecentRunService and builds a StatusPagerAdapter from the category intent extra.
 * loadBannerFbAdmb shows one of three banner areas by comparing bannerType with fbTag and
 * admobTag. A tab listener reaches the current fragment through the static tabCallback and reloads
 * files when the second tab is chosen.
 */
package com.taldadex.attitudestatus.Whats.Cleaner;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.util.LogHelper;
import com.google.android.gms.ads.AdRequest;
import app.status.ui.TabBannerConfigCallback;
import app.status.ui.TabFbBannerListener;
import app.status.ui.TabAmBannerListener;
import app.status.ui.TabStatusUrlClickListener;
import app.pager.StatusPagerAdapter;
import app.status.ui.StatusPaths;
import app.status.ui.StatusFragment;
import app.status.ui.TaskCallback;
import app.status.ui.ShareDeleteClickListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.R;

public class TabLayoutActivity_Status extends AppCompatActivity {
    public static String TAG = TabLayoutActivity_Status.class.getSimpleName();

    /**
     * Empty type; the tab listener casts a non-null tabCallback to
     * StatusFragment.SelectionCallback to use it.
     */
    public interface TabCallback {

    }

    /**
     * Holds the Facebook banner created in loadBannerFbAdmb; it stays null until that branch runs.
     */
    public AdView fbBannerView;
    /**
     * Static, so it is shared across instances and is not assigned in this class; the tab listener
     * checks it for null before use.
     */
    public static TabLayoutActivity_Status.TabCallback tabCallback;

    public ImageView backButton;

    public StatusPagerAdapter pagerAdapter;
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor prefsEditor = null;

    /**
     * Compared with bannerType in loadBannerFbAdmb; a value matching neither tag, null included,
     * falls through to the custom image banner.
     */
    public String admobTag = "ADMB";
    public String fbTag = "FB";

    // Shows a Facebook, AdMob or custom image banner depending on bannerType
    public static void loadBannerFbAdmb(TabLayoutActivity_Status activity, String adState, String bannerType,
            String fbBannerId, String admobBannerId, String customImageUrl, String customLinkUrl) {
        StringBuilder message = LogHelper.startMessage("LoadBannerFBADMB = ", adState, " ", bannerType, " ");
        LogHelper.appendAll(message, fbBannerId, " ", admobBannerId, " ");
        LogHelper.appendAndLog(message, customImageUrl, " ", customLinkUrl, "MainActivity");
        // These three views come from activity_tab_layout; each branch below makes one visible and
        // hides the other two.
        RelativeLayout admobContainer = activity.findViewById(R.id.banner_container);
        LinearLayout fbContainer = activity.findViewById(R.id.banner_container_fb);
        ImageView customAdView = activity.findViewById(R.id.imageView_custom_ads);
        if (activity.fbTag.equals(bannerType)) {
            customAdView.setVisibility(View.GONE);
            admobContainer.setVisibility(View.GONE);
            fbContainer.setVisibility(View.VISIBLE);
            fbContainer.addView(activity.fbBannerView = new AdView(activity, fbBannerId, AdSize.BANNER_HEIGHT_50));
            activity.fbBannerView.loadAd();
            TabFbBannerListener fbListener = new TabFbBannerListener(activity);
            // This load attaches TabFbBannerListener through the ad config, so load events reach
            // the activity.
            activity.fbBannerView.loadAd(activity.fbBannerView.buildLoadAdConfig().withAdListener(fbListener).build());
        } else if (activity.admobTag.equals(bannerType)) {
            customAdView.setVisibility(View.GONE);
            fbContainer.setVisibility(View.GONE);
            admobContainer.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdView admobView = new com.google.android.gms.ads.AdView(activity);
            admobView.setAdUnitId(admobBannerId);
            // LogHelper.prepareAdRequest receives the view and the standard banner size and
            // returns the builder used for the request.
            AdRequest.Builder requestBuilder = LogHelper.prepareAdRequest(admobView, com.google.android.gms.ads.AdSize.BANNER);
            admobView.loadAd(requestBuilder.build());
            admobContainer.addView(admobView);
            admobView.setAdListener(new TabAmBannerListener(activity));
        } else {
            admobContainer.setVisibility(View.GONE);
            fbContainer.setVisibility(View.GONE);
            customAdView.setVisibility(View.VISIBLE);
            Log.e("MainActivity", "Not any type banner");
            // Shows colorPrimary until the image at customImageUrl arrives; taps go to
            // TabStatusUrlClickListener with customLinkUrl.
            Glide.with(activity).load(customImageUrl).placeholder(R.color.colorPrimary).into(customAdView);
            customAdView.setOnClickListener(new TabStatusUrlClickListener(activity, customLinkUrl));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        // Called only for its side effect of creating the analytics instance; the result is
        // discarded.
        FirebaseAnalytics.getInstance(this);

        // Starts false, so a missing ConnectivityManager (the caught NullPointerException) counts
        // as offline; the toast is only a warning and setup continues either way.
        boolean isInternetPresent = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isInternetPresent = activeNetwork != null && activeNetwork.isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (!isInternetPresent) {
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        // A single-value listener fires once with the current data rather than on every change.
        LogHelper.adsReference("ADS", "TabLayoutBanner").addListenerForSingleValueEvent(new TabBannerConfigCallback(TabLayoutActivity_Status.this));


        TabLayout tabLayout;
        ViewPager viewPager;

        tabLayout = this.findViewById(R.id.tabs);
        viewPager = this.findViewById(R.id.viewpager);
        backButton = this.findViewById(R.id.imageView_back_clean);

        // Taken from the launching intent; if the extra is absent, the switch below throws
        // NullPointerException, so callers must supply it.
        String category = getIntent().getStringExtra("category");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow goes through the same dispatcher as the system back action.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        prefs = getSharedPreferences(
                "PrefsFile", Context.MODE_PRIVATE);
        // One editor is created here and reused by enableNotification, so that method depends on
        // onCreate having run this line.
        prefsEditor = prefs.edit();

        // A missing lastRun marks the first launch, which also sets enabled; otherwise only the
        // timestamp is refreshed, with commit writing synchronously.
        if (!prefs.contains("lastRun")) {
            enableNotification(null);
        } else {
            prefsEditor.putLong("lastRun",  System.currentTimeMillis());
            prefsEditor.commit();
        }
        Log.v("MainActivity", "Starting CheckRecentRun service...");
        startService(new Intent(this, CheckRecentRunService.class));

        switch (category) {
            // Statuses get the status cache and the saved statuses; any other category is one of
            // WhatsApp's media folders, with the files sent from the phone and those received.
            case "Status":
                pagerAdapter = new StatusPagerAdapter(getSupportFragmentManager(),
                        "Status", StatusPaths.CACHE_PATH, StatusPaths.DOWNLOAD_PATH);
                break;
            default:
                // For example, category "Images" gives sent files from
                // "/WhatsApp/Media/Images/Sent" and received files from "/WhatsApp/Media/Images".
                String mediaPath = "/WhatsApp/Media/" + category;
                pagerAdapter = new StatusPagerAdapter(getSupportFragmentManager(), category, mediaPath + "/Sent", mediaPath);
                break;
        }

        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabCallback is static and may still be unset. When it is set, it must be a
                // StatusFragment.SelectionCallback, or the cast throws ClassCastException.
                if (TabLayoutActivity_Status.tabCallback != null) {
                    StatusFragment.SelectionCallback sectionCallback = (StatusFragment.SelectionCallback) TabLayoutActivity_Status.tabCallback;
                    // tab.getPosition() is stored in selectedTab before the comparison, so every call updates
                    // it. Only a value of 1 reloads files from statusPath and turns the action
                    // button into share/delete.
                    if ((sectionCallback.fragment.selectedTab = tab.getPosition()) == 1) {
                        new StatusFragment.LoadFilesTask(sectionCallback.fragment, new TaskCallback(sectionCallback))
                                .execute(new String[]{sectionCallback.fragment.statusPath});
                        sectionCallback.fragment.shareDeleteText.setText(R.string.share_delete);
                        sectionCallback.fragment.shareDeleteText.setTextColor(Color.parseColor("#FFFFFF"));
                        sectionCallback.fragment.shareDeleteText.setOnClickListener(new ShareDeleteClickListener(sectionCallback));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        tabLayout.addOnTabSelectedListener(listener);
        viewPager.setAdapter(pagerAdapter);
        // Builds one tab per adapter page and keeps tabs and swipes in step, so the listener above
        // also fires when the user swipes between pages.
        tabLayout.setupWithViewPager(viewPager);



    }


    /**
     * Writes through the editor created in onCreate; commit blocks until the values are stored,
     * unlike the apply used in NoWAppActivity.
     */
    public void enableNotification (View view) {
        prefsEditor.putLong("lastRun",  System.currentTimeMillis());
        prefsEditor.putBoolean("enabled", true);
        prefsEditor.commit();
        Log.v("MainActivity", "Notifications enabled");
    }
}
