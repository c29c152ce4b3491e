/*
 * Pages through a list of statuses passed in the intent, starting at the index the caller gave,
 * and keeps a favourite icon in step with the page on screen. Click listeners handle the actions,
 * and two one-time reads of the ADS config set up a banner and an interstitial. loadInterstitialAd
 * fills fbInterstitial/fbLoadedAd or amInterstitial. showInterstitialOrRun shows whichever ad is
 * ready, or goes straight to runAction, which opens the editor for "Edit" and otherwise goes back.
 */
package com.taldadex.attitudestatus.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.adapter.StatusSliderAdapter;
import app.ads.FullStatusBackClickListener;
import app.ads.FullStatusBannerConfigListener;
import app.ads.FullStatusCopyClickListener;
import app.ads.FullStatusEditClickListener;
import app.ads.FullStatusFavoriteClickListener;
import app.ads.FullStatusFavoritesClickListener;
import app.ads.FullStatusInterConfigListener;
import app.ads.FullStatusShareClickListener;
import app.ads.FullStatusWhatsAppShareListener;
import app.ads.FavoriteDbHelper;
import app.ads.PagerChangeListener;
import app.model.StatusItem;
import app.util.LogHelper;

import com.bumptech.glide.Glide;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.taldadex.attitudestatus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The statuses of a list, one at a time in a pager, starting at the tapped one, with back, edit,
 * favourite, favourites, share, copy and WhatsApp actions on the status on screen.
 */
public class FullStatusDetailsActivity extends AppCompatActivity {
    public static String TAG = FullStatusDetailsActivity.class.getSimpleName();

    /**
     * Replaced in onCreate by the intent's list.
     */
    public List<StatusItem> statusList = new ArrayList<>();
    /**
     * The index of the page on screen. It starts from the "Posi" extra and then follows the pager.
     */
    public int position;
    public StatusSliderAdapter statusAdapter;
    public FavoriteDbHelper favoriteStore;
    public ImageView favoriteIcon;
    public ClipboardManager clipboard;
    public ClipData clipData;

    /**
     * The config value that switches a feature on.
     */
    public String onValue = "ON";
    public String intersNo, adUnitId, interstitialSwitch, adProvider, adPlacementId;
    public String backAdSwitch, fullScreenAdSwitch, backAction;
    public int fullAdLimit;

    public InterstitialAd fbInterstitial;
    /**
     * Set only when the Audience Network interstitial reports a load. showInterstitialOrRun
     * compares it with fbInterstitial to tell whether that ad is ready.
     */
    public Ad fbLoadedAd;
    /**
     * Holds a loaded AdMob interstitial until it is shown once.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd amInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_status_details);
        // "StatusList" must be present and non-empty, and "Posi" must fall inside it, because
        // showFavoriteState reads statusList.get(position) straight away.
        statusList = getIntent().getParcelableArrayListExtra("StatusList");
        position = getIntent().getIntExtra("Posi", 0);
        favoriteStore = new FavoriteDbHelper(this);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        favoriteIcon = findViewById(R.id.imageView_favo);

        ViewPager pager = findViewById(R.id.viewpager);
        statusAdapter = new StatusSliderAdapter(this, statusList);
        pager.setAdapter(statusAdapter);
        // The page is set before the listener is added, so this jump does not reach the listener.
        // That is why showFavoriteState is called by hand below.
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new PagerChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // position is updated first, because showFavoriteState reads it.
                position = page;
                showFavoriteState();
            }
        });
        showFavoriteState();

        findViewById(R.id.imageView_back).setOnClickListener(new FullStatusBackClickListener(this));
        findViewById(R.id.btn_image_edit_layout).setOnClickListener(new FullStatusEditClickListener(this));
        findViewById(R.id.btn_favo_layout).setOnClickListener(new FullStatusFavoriteClickListener(this));
        findViewById(R.id.imageView_favorites).setOnClickListener(new FullStatusFavoritesClickListener(this));
        findViewById(R.id.btn_share_layout).setOnClickListener(new FullStatusShareClickListener(this));
        findViewById(R.id.btn_copy_layout).setOnClickListener(new FullStatusCopyClickListener(this));
        findViewById(R.id.btn_whtsp_layout).setOnClickListener(new FullStatusWhatsAppShareListener(this));

        // Each config node is read once per creation of the activity. Later changes to the
        // database do not reach an open screen.
        LogHelper.adsReference("ADS", "FullStatusBanner").addListenerForSingleValueEvent(new FullStatusBannerConfigListener(this));
        LogHelper.adsReference("ADS", "FullStatusInters").addListenerForSingleValueEvent(new FullStatusInterConfigListener(this));
    }

    public void showFavoriteState() {
        // Decides the icon by the text of the status on screen: red when it is a favourite, white
        // otherwise.
        boolean favorite = isFavorite(statusList.get(position).text);
        favoriteIcon.setImageResource(favorite ? R.drawable.ic_favorite_red_24 : R.drawable.ic_favorite_white_24);
    }

    public boolean isFavorite(String statusText) {
        // Scans the whole favourites list on every call, comparing by exact text with equals, and
        // stops at the first match.
        for (StatusItem item : favoriteStore.getFavorites()) {
            if (item.text.equals(statusText)) {
                return true;
            }
        }
        return false;
    }

    /** Shows a banner of the given type: "FB", "ADMB", or else the custom image with its link. */
    public static void loadBannerAd(final FullStatusDetailsActivity activity, String adOnOff, String adType, String fbId,
                                    String amId, String customImg, final String customUrl) {
        RelativeLayout amContainer = activity.findViewById(R.id.banner_container);
        LinearLayout fbContainer = activity.findViewById(R.id.banner_container_fb);
        ImageView customAd = activity.findViewById(R.id.imageView_custom_ads);
        if ("FB".equals(adType)) {
            fbContainer.setVisibility(View.VISIBLE);
            // Audience Network banners take their placement id and size in the constructor, here a
            // height of 50.
            AdView fbBanner = new AdView(activity, fbId, AdSize.BANNER_HEIGHT_50);
            fbContainer.addView(fbBanner);
            fbBanner.loadAd();
        } else if ("ADMB".equals(adType)) {
            amContainer.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdView amBanner = new com.google.android.gms.ads.AdView(activity);
            amBanner.setAdUnitId(amId);
            // The AdMob SDK needs the unit id and size set before loadAd.
            amBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            amBanner.loadAd(new AdRequest.Builder().build());
            amContainer.addView(amBanner);
        } else {
            customAd.setVisibility(View.VISIBLE);
            // The primary colour shows until Glide has loaded the image.
            Glide.with(activity).load(customImg).placeholder(R.color.colorPrimary).into(customAd);
            customAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // customUrl is final so this click handler can capture it, and it is parsed on
                    // each tap.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(customUrl)));
                }
            });
        }
    }

    /**
     * Loads one interstitial for adType "FB" or "ADMB". Any other type loads nothing, so
     * showInterstitialOrRun then runs its action straight away.
     */
    public void loadInterstitialAd(String fbPlacementId, String amUnitId, String adType) {
        if ("FB".equals(adType)) {
            fbInterstitial = new InterstitialAd(this, fbPlacementId);
            fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // Storing the loaded ad is what marks the Audience Network interstitial as
                    // ready to show.
                    fbLoadedAd = ad;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // When the ad closes, this runs backAction as it stands at that moment, on the
                    // status now on screen. It does not run the action handed to
                    // showInterstitialOrRun.
                    runAction(backAction, statusList.get(position).text);
                }
            }).build());
        } else if ("ADMB".equals(adType)) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, amUnitId, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            // A failed load leaves amInterstitial null, so actions run without an
                            // ad.
                            amInterstitial = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            Log.e(TAG, "AM Inter onAdFailedToLoad - " + error.getMessage());
                        }
                    });
        }
    }

    /** Shows the loaded interstitial and runs the action when it closes, or runs it at once. */
    public void showInterstitialOrRun(final String action, final String text) {
        // The Audience Network ad counts as ready only when the loaded ad is this same
        // interstitial object. Its dismiss callback decides what happens next.
        if (fbInterstitial != null && fbLoadedAd == fbInterstitial) {
            fbInterstitial.show();
        } else if (amInterstitial != null) {
            // The callback is set before show, so the action runs once the user closes the ad.
            amInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    runAction(action, text);
                }
            });
            amInterstitial.show(this);
            // Clearing the field makes each AdMob ad show only once. Later calls run the action
            // directly until another load succeeds.
            amInterstitial = null;
        } else {
            runAction(action, text);
        }
    }

    public void runAction(String action, String text) {
        // Only "Edit" opens the editor, and it passes the text as the "status" extra. Any other
        // value, including null, goes back.
        if ("Edit".equals(action)) {
            Intent intent = new Intent(this, ImageCreateActivity.class);
            intent.putExtra("status", text);
            startActivity(intent);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
