/*
 * Shows one status full screen. A video plays in a VideoView with a MediaController, or an image
 * is loaded through Glide, depending on the "video" and "image" intent extras and their URLs. Two
 * one-time Firebase reads start with the activity, one for banner settings and one for
 * interstitial settings. loadBanner and loadInterstitial take those settings, and loadInterstitial
 * fills the ad fields that are read later. Both the back button and the system back go through
 * showAdThenFinish. It keeps an exit count in SharedPreferences and shows an interstitial when
 * that count reaches adCounter; otherwise it goes back and adds one to the count.
 */
package com.taldadex.attitudestatus.Whats.Saver;

import com.google.firebase.database.FirebaseDatabase;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.listeners.VideoAdListener;
import app.ads.listeners.VideoBannerAdListener;
import app.ads.listeners.VideoBannerConfigListener;
import app.ads.listeners.VideoInterstitialConfigListener;
import app.ads.listeners.VideoLinkClickListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.R;

public class WPVideoStatusActivity extends AppCompatActivity {

    public VideoView videoView;
    public ImageView imageView, backButton;
    public String videoUrl, imageUrl, videoType, imageType, typeVideo, typeImage;
    public ConstraintLayout imageLayout, videoLayout;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public MediaController mediaController;
    /**
     * The preferences file is named by adCountKey, and the exit count is stored under
     * statusCountKey.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;

    public com.facebook.ads.AdView adView;
    /**
     * Set by the Facebook load listener. showAdThenFinish compares it with interstitialAd to
     * decide whether the ad is ready.
     */
    public com.facebook.ads.Ad loadedAd;
    public String fbInterstitialId, fbBannerId, admobBannerId;
    public String adStatus, adType;
    public String intersNo, interAdId;

    public static String TAG = WPVideoStatusActivity.class.getSimpleName();
    /**
     * The exit number on which the interstitial is shown. It stays 0 until assigned, and with 0
     * showAdThenFinish pulls the stored count down to 0 and tries to show the ad on every exit.
     */
    public int adCounter;
    public String adCountKey = "MAINADSCOUNT";
    public String statusCountKey = "WPFULLSTATUSCOUNT";
    public int statusCount = 1;
    public String adOnValue = "ON";
    public String admobValue = "ADMB";
    public String facebookValue = "FB";

    /**
     * These are the values the "video" and "image" extras are compared against in onCreate and
     * onBackPressed.
     */
    public WPVideoStatusActivity(){
        this.typeImage = "image";
        this.typeVideo = "video";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_video_status);

        FirebaseAnalytics.getInstance(this);


        if(!isNetworkAvailable()) {
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        prefs = getSharedPreferences(adCountKey, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();


        videoView = findViewById(R.id.videoView);
        imageView = findViewById(R.id.imageView_img);
        backButton = findViewById(R.id.imageView_back);

        imageLayout = findViewById(R.id.constraintLayout_image);
        videoLayout = findViewById(R.id.constraintLayout_video);


        // Two single-value reads run at the same time, one for banner settings and one for
        // interstitial settings.
        FirebaseDatabase.getInstance().getReference("ADS").child("FullStatusSaverBanner").addListenerForSingleValueEvent(new VideoBannerConfigListener(this));

        FirebaseDatabase.getInstance().getReference("ADS").child("FullVidBackInters").addListenerForSingleValueEvent(new VideoInterstitialConfigListener(this));


        final Intent intent = getIntent();
        videoType = intent.getStringExtra ("video");
        imageType = intent.getStringExtra ("image");
        videoUrl = intent.getStringExtra ("videoUrl");
        imageUrl = intent.getStringExtra ("imageUrl");

        // The constant is on the left, so a missing extra simply matches nothing and leaves both
        // layouts as they were inflated.
        if(typeVideo.equals(videoType)){
            videoLayout.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);

            // A missing videoUrl makes Uri.parse throw a NullPointerException. That lands in this
            // catch and is shown as a toast, and the activity stays open.
            try {
                mediaController = new MediaController(this);
                mediaController.setAnchorView(videoView);

                videoView.setMediaController(mediaController);
                videoView.setVideoURI(Uri.parse(videoUrl));
                videoView.start();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this,"Failed: "+e.getMessage(),Toast.LENGTH_SHORT).show();
            }

        }
        else if (typeImage.equals(imageType)){
            videoLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(WPVideoStatusActivity.this)
                    .load(imageUrl)
                    .error(R.drawable.ic_error_24)
                    .placeholder(R.drawable.ic_image_24)
                    .into(imageView);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video is paused before leaving, so playback does not carry on while the ad
                // shows or the screen closes.
                if(typeVideo.equals(videoType)){
                    videoView.pause();
                }
                showAdThenFinish();
            }
        });

    }

    // Shows the interstitial once the stored count matches adCounter, otherwise counts up and goes back
    public final void showAdThenFinish(){

        // With adCounter 3 and nothing stored yet, successive exits read 1, 2 and then 3. The
        // third exit matches and tries to show the ad, and a successful show resets the count to
        // 1.
        int storedCount = prefs.getInt(statusCountKey, 1);
        Log.e(TAG, "WPVideoStatus Ad count == " + storedCount);

        // Clamps the stored count down to the target so a lowered adCounter takes effect at once:
        // with a stored 5 and a target of 3, the count becomes 3 and this exit matches.
        if(adCounter < storedCount) {
            prefsEditor.putInt(statusCountKey, adCounter);
            prefsEditor.commit();
        }

        int count = prefs.getInt(statusCountKey, 1);

        if (count == adCounter) {

            if (isNetworkAvailable()) {
                if (adOnValue.equals(adStatus)) {

                    if (facebookValue.equals(adType)) {
                        // The ad counts as ready when onAdLoaded has recorded this instance or
                        // when the SDK reports it loaded.
                        if (loadedAd == interstitialAd || interstitialAd.isAdLoaded()) {
                            try {
                                interstitialAd.show();
                                // The activity is not closed here. It stays until the ad is
                                // dismissed, when the listener set up in loadInterstitial goes
                                // back and loads the next ad.
                                prefsEditor.putInt(statusCountKey, 1);
                                prefsEditor.commit();
                                prefsEditor.apply();
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                Log.e(TAG, "Exception fb - " + e.getMessage());
                                super.onBackPressed();
                            }
                        } else {
                            super.onBackPressed();
                            Log.e(TAG, "FB ad is Null - not load");
                        }
                    } else if (admobValue.equals(adType)) {
                        if (admobInterstitial != null) {
                            try {
                                admobInterstitial.show(this);
                                Log.e(TAG, "ADMB Ads is Show - 1");
                                prefsEditor.putInt(statusCountKey, 1);
                                prefsEditor.commit();
                                prefsEditor.apply();

                                // The callback is attached after show and closes the screen once
                                // the user dismisses the AdMob ad.
                                admobInterstitial.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.e(TAG, "AM Inter onAdDismissedFullScreenContent");
                                        WPVideoStatusActivity.super.onBackPressed();
                                    }
                                });
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                Log.e(TAG, "Exception admb - " + e.getMessage());
                                super.onBackPressed();
                            }
                        } else {
                            // Every fallback goes back without touching the count, so it stays
                            // equal to adCounter and the next exit tries the ad again.
                            super.onBackPressed();
                            Log.e(TAG, "AM ad is Null");
                        }
                    } else {
                        super.onBackPressed();
                        Log.e(TAG, "Not any ad");
                    }
                } else {
                    super.onBackPressed();
                    Log.e(TAG, "Inter is Off");
                }
            } else {
                super.onBackPressed();
                Log.e(TAG, "Internet not Connect");
            }
        }
        else {
            // Only this branch moves the count forward, storing one more than the value just read.
            super.onBackPressed();
            count = count + 1;
            statusCount = count;
            prefsEditor.putInt(statusCountKey, statusCount);
            prefsEditor.commit();
        }
    }

    /**
     * Follows the same rules as the banner loader on the status grid screen: nothing happens
     * unless adOn is "ON", "FB" and "ADMB" pick the container, and any other type shows the Glide
     * image with a VideoLinkClickListener.
     */
    public static void loadBanner(final WPVideoStatusActivity activity, final String adOn, String adType,
                                  String fbPlacementId, String admobUnitId, String cImage, String cAdLink) {

        String tag = WPVideoStatusActivity.TAG;
        Log.e(tag, "LoadBannerFBADMB = " +adOn + " " + adType +" " + fbPlacementId + " " + admobUnitId+
                " " +cImage + " " + cAdLink);
        final RelativeLayout relativeLayout = activity.findViewById(R.id.banner_container);
        final LinearLayout linearLayout = activity.findViewById(R.id.banner_container_fb);
        ImageView cAdImage = activity.findViewById(R.id.imageView_custom_ads);
        if(activity.adOnValue.equals(adOn)) {

            if (activity.facebookValue.equals(adType)) {
                cAdImage.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                activity.adView = new com.facebook.ads.AdView(activity, fbPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                linearLayout.addView(activity.adView);
                activity.adView.loadAd();
                VideoAdListener videoAdListener = new VideoAdListener(activity);

                activity.adView.loadAd(activity.adView.buildLoadAdConfig().withAdListener(videoAdListener).build());
            } else if (activity.admobValue.equals(adType)) {
                cAdImage.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                adView.setAdUnitId(admobUnitId);
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;
                adView.setAdSize(adSize);
                com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
                adView.loadAd(adRequest);

                relativeLayout.addView(adView);
                adView.setAdListener(new VideoBannerAdListener(activity));
            } else {
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                cAdImage.setVisibility(View.VISIBLE);
                Log.e(tag, "Not any type banner");

                com.bumptech.glide.Glide.with(activity).load(cImage).placeholder(R.color.colorPrimary).into(cAdImage);
                cAdImage.setOnClickListener(new VideoLinkClickListener(activity, cAdLink));
            }
        } else {
            Log.e(tag, "Banner is Off");
        }

    }
    /**
     * Loads one interstitial for the given network, storing it in interstitialAd or
     * admobInterstitial where showAdThenFinish reads it. Any other adType only logs.
     */
    public void loadInterstitial(final String fbPlacementId, final String admobUnitId,final String adType) {
        if (facebookValue.equals(adType)) {
            interstitialAd = new com.facebook.ads.InterstitialAd(WPVideoStatusActivity.this, fbPlacementId);
            com.facebook.ads.AbstractAdListener adListener = new com.facebook.ads.AbstractAdListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad){
                    Log.d(TAG, "FB Interstitial ad is loaded and ready to be displayed!");
                    loadedAd = ad;
                }
                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    Log.e(TAG, "FB Inter FB onDismissed");
                    // After a dismissal the screen closes and a new ad is requested with the same
                    // arguments.
                    WPVideoStatusActivity.super.onBackPressed();
                    loadInterstitial(fbPlacementId,admobUnitId,adType);
                }
                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    Log.e(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                }
            };
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());

        } else if (admobValue.equals(adType)) {
            com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
            com.google.android.gms.ads.AdRequest adRequest = adRequestBuilder.build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(WPVideoStatusActivity.this, admobUnitId, adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    // If loading fails, admobInterstitial stays null and later exits go back
                    // without an ad.
                    admobInterstitial = ad;
                    Log.e(TAG, "AM Inter onAdLoaded");


                }
                @Override
                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                    Log.e(TAG, "AM Inter onAdFailedToLoad - " + loadAdError.getMessage());
                }
            });

        } else {
            Log.e(TAG, "ad not ON");
        }
    }

    @Override
    public void onBackPressed() {
        // The system back goes through the same path as the on-screen back button: the video is
        // paused first, then showAdThenFinish runs.
        if(typeVideo.equals(videoType)){
            videoView.pause();
        }
        showAdThenFinish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns false when there is no active network or the connectivity service came back null;
     * the NullPointerException in the latter case is caught.
     */
    public boolean isNetworkAvailable(){
        boolean isNetworkAvailable;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // test for connection
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected();
        } catch (NullPointerException e){
            e.printStackTrace();
            isNetworkAvailable = false;
        }

        return isNetworkAvailable;
    }
}
