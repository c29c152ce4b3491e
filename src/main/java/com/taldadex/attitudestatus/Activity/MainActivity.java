package com.taldadex.attitudestatus.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.CategoryItemAdapter;
import app.ads.BannerListConfigListener;
import app.ads.CategoryConfigListener;
import app.ads.ExitAdConfigListener;
import app.ads.MainBannerAdListener;
import app.ads.MainBannerConfigListener;
import app.ads.MainConfigListener;
import app.ads.MainFbAdListener;
import app.ads.MainInterConfigListener;
import app.ads.CategoryInterConfigListener;
import app.ads.MainPermissionListener;
import app.ads.MainUrlClickListener;
import app.ads.OtherCategoryConfigListener;
import app.listener.OnViewIndexChangeListener;
import app.listener.OnViewLongPressListener;
import app.listener.OnViewSwipeListener;
import app.model.AdKeyPair;
import app.model.AdUnitInfo;

import com.bumptech.glide.Glide;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.taldadex.attitudestatus.R;
import com.taldadex.attitudestatus.Utils.MyApplication;
import com.taldadex.attitudestatus.Whats.WhatsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The three app.listener interfaces are met by onAppAdClick, onStatusCategoryClick and
 * onOtherCategoryClick, the only overrides here that are not Activity or NavigationView callbacks.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        OnViewSwipeListener, OnViewLongPressListener, OnViewIndexChangeListener {
    public static String TAG = MainActivity.class.getSimpleName();
    public RecyclerView statusRecyclerView, shayariRecyclerView, adRecyclerView;
    public CategoryItemAdapter statusAdapter;
    public CategoryAdapter shayariAdapter;
    public AdAdapter adAdapter;
    public AdView bannerAdView;

    public CardView customAdCard;
    public ImageView customAdIcon;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public Dialog exitDialog;
    /**
     * Both lists are created empty in onCreate and read by tap position, so a tap at position n
     * needs at least n + 1 entries in the matching list by then.
     */
    public List<AdKeyPair> statusCategories, otherCategories;
    public List<AdUnitInfo> adItems;
    public DatabaseReference dataReference;
    /**
     * Written by the two category click handlers just before showAdThenOpenCategory. The Facebook
     * dismissal callback reads it, together with currentCategory, to choose which category to
     * open.
     */
    public int categoryPosition;

    /**
     * statusCategory and otherCategory are matched against currentCategory and the category
     * argument. interstitialOnValue, adMobValue and facebookValue are matched against
     * interstitialStatus and the network strings, with the constant on the left so that a null
     * config value simply fails the test.
     */
    public String currentCategory, statusCategory = "Status", otherCategory = "Other", mainAdsCountKey = "MAINADSCOUNT",
            mainCountKey = "MAINCOUNT", splashCountKey = "SPLASHCOUNT", exitBannerId, exitBannerOnOff, moreAppsUrl,
            interstitialOnValue = "ON", interstitialStatus, intersNo, adUnitId,
            adMobValue = "ADMB",
            privacyPolicyUrl,
            interstitialPlacementId,
            adNetwork, facebookValue = "FB";
    public Double latestVersion, minVersion, currentVersion;
    /**
     * Each Facebook load in loadInterstitialAd replaces interstitialAd with a new object, so a
     * load started after a tap swaps out the instance that the tap's ready check looked at.
     */
    public InterstitialAd interstitialAd, spareInterstitialAd;
    public LinearLayoutManager layoutManager;
    public NativeAd nativeAd;
    public FirebaseAnalytics analytics;
    //    Adview
    public Ad loadedAd;

    //    For AdMob Interstitial

    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    /**
     * The tap count at which showAdThenOpenCategory tries an interstitial. It starts at 0 until
     * set from outside this class, and with 0 the clamp in that method makes every tap take the ad
     * path.
     */
    public int numberShow;
    public String customAdOnOff;

    /**
     * Starts an asynchronous load and returns at once, so nothing is ready when the call returns.
     * The network string picks the SDK: "FB" stores the loaded ad in loadedAd and opens the
     * category on dismissal, while "ADMB" stores the result in adMobInterstitial for
     * showAdThenOpenCategory to show. Any other value, including null, only logs.
     */
    public void loadInterstitialAd(String interstitialPlacementId, String interstitialAdmbId, String adNetwork) {
        if (facebookValue.equals(adNetwork)) {
            interstitialAd = new InterstitialAd(this, interstitialPlacementId);
            AbstractAdListener fbAdListener = new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(TAG, "FB Interstitial ad is loaded and ready to be displayed!");
                    // showAdThenOpenCategory compares this reference with interstitialAd as one of
                    // its two readiness tests.
                    loadedAd = ad;
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(TAG, "FB Inter FB onDismissed");
                    // The category to open comes from the categoryPosition and currentCategory
                    // fields, not from parameters. They must be set before the ad is shown, as
                    // onStatusCategoryClick and onOtherCategoryClick do.
                    Intent open = new Intent(MainActivity.this, StatusActivity.class);
                    if (statusCategory.equals(currentCategory)) {
                        open.putExtra("category", statusCategories.get(categoryPosition).category);
                        open.putExtra("Status", "Status");
                    } else if (otherCategory.equals(currentCategory)) {
                        open.putExtra("category", otherCategories.get(categoryPosition).category);
                        open.putExtra("Other", "Other");
                    }
                    startActivity(open);
                    // Starts the next load right after the category opens, so the ad is ready by
                    // the next counted tap. Both ids come from this method's own parameters, not
                    // from the fields.
                    loadInterstitialAd(interstitialPlacementId, interstitialAdmbId, adNetwork);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                }
            };
            // The listener goes in through the load config, so every callback above applies only
            // to this instance.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(fbAdListener)
                            .build());
        } else if (adMobValue.equals(adNetwork)) {
            AdRequest.Builder builder = new AdRequest.Builder();
            // The result arrives only through the callback. A failed load leaves adMobInterstitial
            // as it was, which is null after a shown ad, and so the next counted tap in
            // showAdThenOpenCategory loads again and opens the category without an ad.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, interstitialAdmbId, builder.build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            adMobInterstitial = ad;
                            Log.e(TAG, "AM Inter onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadError) {
                            Log.e(TAG, "AM Inter onAdFailedToLoad - " + loadError.getMessage());
                        }
                    });

        } else {
            // Reached when the network string is neither "FB" nor "ADMB", for example while
            // adNetwork is still null.
            Log.e(TAG, "ad not ON");
        }

    }

    /**
     * Opens the promoted app's URL with whatever app handles ACTION_VIEW. The position indexes
     * adItems, not the adapter's own list, so adItems must already hold that entry. Offline taps
     * only show a toast.
     */
    @Override
    public void onAppAdClick(View view, int position) {
        if (isNetworkAvailable()) {
            String url = adItems.get(position).appUrl;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "No app can open " + url);
            }
        } else {
            Toast.makeText(MainActivity.this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wires the whole screen in order. Views are looked up first, then the drawer and toolbar,
     * preferences, the three lists with their database reads, the permission request, the ad
     * config reads and the messaging token. preferences must be set here before any category tap,
     * because showAdThenOpenCategory reads and writes it without a null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SELECT_CONTENT event is logged once per creation. The recycler view fields are read
        // before the findViewById calls below assign them.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle itemBundle = new Bundle();
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(statusRecyclerView));
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(statusRecyclerView));

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(shayariRecyclerView));
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(shayariRecyclerView));

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(adRecyclerView));
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, String.valueOf(adRecyclerView));

        itemBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "name");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, itemBundle);


        customAdIcon = findViewById(R.id.imageView_nav_custom_icon_ad);
        customAdCard = findViewById(R.id.cardView_custom_ad_recycler);

        statusRecyclerView = findViewById(R.id.recyclerview_status);
        shayariRecyclerView = findViewById(R.id.recyclerview_shayari);
        adRecyclerView = findViewById(R.id.recyclerview_ad);

        // The exit dialog is built once and reused by showExitDialog. It is not cancelable, so a
        // tap outside or the back key cannot close it; only its own buttons do.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit_layout);
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MyApplication myApplication = (MyApplication) getApplication();
        // Being offline does not stop setup. The Firebase reads below still attach, and the
        // category and promo taps check the connection again on their own.
        if (!isNetworkAvailable()) {
            Toast.makeText(MainActivity.this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        //toolbar

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new
                ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        //        End Toolbar
        preferences = getSharedPreferences(mainAdsCountKey, MODE_PRIVATE);
        // One editor is shared by every write in this class. Each write is saved with commit, so
        // the counter survives the activity being recreated.
        preferencesEditor = preferences.edit();

//      Update
        DatabaseReference versionReference = FirebaseDatabase.getInstance().getReference("Version");
        // MainConfigListener gets this activity and reads the "Version" node once. Any update
        // prompt or version field it sets on the activity is not visible in this class.
        versionReference.addListenerForSingleValueEvent(new MainConfigListener(this));

        ArrayList<AdKeyPair> statusList = new ArrayList<>();
        // Six identical entries give the status grid something to bind before the database
        // answers. This same list object is passed to CategoryConfigListener below.
        statusList.add(new AdKeyPair("2131689473", "Status"));
        statusList.add(new AdKeyPair("2131689473", "Status"));
        statusList.add(new AdKeyPair("2131689473", "Status"));
        statusList.add(new AdKeyPair("2131689473", "Status"));
        statusList.add(new AdKeyPair("2131689473", "Status"));
        statusList.add(new AdKeyPair("2131689473", "Status"));

//        RecyclerView Status view


        layoutManager = new GridLayoutManager(this, 3);
        // setHasFixedSize only says that the RecyclerView's own size does not change with its
        // content. It says nothing about the item count, so the listener may still add or remove
        // items.
        statusRecyclerView.setHasFixedSize(true);
        statusRecyclerView.setLayoutManager(layoutManager);
        statusRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //Add adapter and data to Recyclerview
        statusAdapter = new CategoryItemAdapter(this, statusList);
        statusRecyclerView.setAdapter(statusAdapter);
        statusAdapter.notifyDataSetChanged();
        // Assigned after the adapter is bound and before the read is attached. A tap at any
        // position fails until this list has that index.
        statusCategories = new ArrayList<>();
        dataReference = FirebaseDatabase.getInstance().getReference("Categories Status");
        // keepSynced keeps a local copy of this path, so a later single-value read can be answered
        // from cache when the device is offline.
        dataReference.keepSynced(true);
        // A single-value listener fires once and then detaches. Database changes made after launch
        // reach this screen only when the activity is created again.
        dataReference.addListenerForSingleValueEvent(

                new CategoryConfigListener(this, statusList));

//      Shayari Recycler Status


        ArrayList<AdKeyPair> shayariList = new ArrayList<>();
        shayariList.add(new AdKeyPair("2131689473", "Status"));
        shayariList.add(new AdKeyPair("2131689473", "Status"));
        shayariList.add(new AdKeyPair("2131689473", "Status"));
        shayariList.add(new AdKeyPair("2131689473", "Status"));
        shayariList.add(new AdKeyPair("2131689473", "Status"));
        shayariList.add(new AdKeyPair("2131689473", "Status"));
        // layoutManager is reassigned for each grid, but every RecyclerView keeps the manager it
        // was given. After onCreate the field points at the horizontal manager of the promo row.
        layoutManager = new GridLayoutManager(this, 3);
        shayariRecyclerView.setHasFixedSize(true);
        shayariRecyclerView.setLayoutManager(layoutManager);
        shayariRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Add adapter and data to Recyclerview
        shayariAdapter = new CategoryAdapter(this, shayariList);
        shayariRecyclerView.setAdapter(shayariAdapter);
        shayariAdapter.notifyDataSetChanged();
        otherCategories = new ArrayList<>();
        // dataReference is reused for each of the three reads. Only the last, "AppAdsData", stays
        // in the field after onCreate.
        dataReference = FirebaseDatabase.getInstance().getReference("Categories Others");
        dataReference.keepSynced(true);
        dataReference.addListenerForSingleValueEvent(

                new OtherCategoryConfigListener(this, shayariList));


//        RecyclerView Ad
        ArrayList<AdUnitInfo> adList = new ArrayList<>();
        adList.add(new AdUnitInfo("2131689473", "Status", "", "Click"));
        adList.add(new AdUnitInfo("2131689473", "Status", "", "Click"));
        adList.add(new AdUnitInfo("2131689473", "Status", "", "Click"));


        // The promo row scrolls sideways, unlike the two three-column grids above.
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        adRecyclerView.setHasFixedSize(true);
        adRecyclerView.setLayoutManager(layoutManager);
        adRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Add adapter and data to Recyclerview
        adAdapter = new AdAdapter(this, adList);
        adRecyclerView.setAdapter(adAdapter);
        adAdapter.notifyDataSetChanged();
        // A fresh empty list, separate from adList. onAppAdClick reads URLs from this list, not
        // from the list the adapter binds.
        adItems = new ArrayList<AdUnitInfo>();
        dataReference = FirebaseDatabase.getInstance().getReference("AppAdsData");
        dataReference.keepSynced(true);
        dataReference.addListenerForSingleValueEvent(new BannerListConfigListener(this, adList));
//        End Ad Recycler


//      Permission

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WAKE_LOCK)
                .withListener(new MainPermissionListener(this)).check();

// This is a normal way to get a reference to the database. -- Default URL
        FirebaseDatabase database = FirebaseDatabase.getInstance();
// Adview
        DatabaseReference bannerReference = database.getReference("ADS").child("MainBanner");
        // The four "ADS" children are read independently, and their callbacks can arrive in any
        // order. Code that needs two of these configs cannot count on which one arrives first.
        bannerReference.addListenerForSingleValueEvent(

                new MainBannerConfigListener(this));
// interstitialAd

        DatabaseReference mainInterstitialReference = database.getReference("ADS").child("MainInters");
        // The main interstitial config is read separately from the category interstitial config
        // below; both listeners receive this activity.
        mainInterstitialReference.addListenerForSingleValueEvent(

                new MainInterConfigListener(this));

        // Category Inter
        DatabaseReference categoryInterstitialReference = database.getReference("ADS").child("CategoryInters");
        categoryInterstitialReference.addListenerForSingleValueEvent(

                new CategoryInterConfigListener(this));


        //Banner Exit
        DatabaseReference mainBannerExit = database.getReference("ADS").child("MainBannerExit");
        // The exit banner config goes to ExitAdConfigListener, which receives this activity.
        mainBannerExit.addListenerForSingleValueEvent(

                new ExitAdConfigListener(this));

        // [ Save Token ]
        //  Enable FCM auto-initialization.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        // [ Get Token ]
        //  The FCM registration token is required to send a message to a single device.

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            // Runs on completion whether or not the token fetch succeeded, so the success check
            // below has to come first.
            @Override
            public void onComplete(Task<String> task) {

                // Without a token there is nothing to log, so the callback returns after the
                // warning.
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();
                // Log
                String msg = getString(R.string.fcm_token, token);
                // The token is only written to the log; nothing in this class sends or stores it.
                Log.e(TAG, "FCM Token - " + msg);
            } // end on complete
        });
        // End Token

    }

    /**
     * Builds a fresh non-cancelable alert on every call, so the user must pick one of its two
     * buttons to close it. Update Now tries the web store page first and falls back to the market
     * scheme only if no app can open the web link.
     */
    public void showUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getString(R.string.app_name);
        builder.setTitle(title);

        String message = getString(R.string.app_update_message);
        builder.setMessage(message);

        builder.setCancelable(false);
        builder.setPositiveButton("Update Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // This fallback start has no catch around it, so if nothing handles the market
                    // scheme either, its exception leaves the click handler.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Every branch ends by opening StatusActivity, either at once or after an interstitial is
     * dismissed. Only the counted tap with an ad ready shows an ad. The counter is stored under
     * mainCountKey with a default of 1, and only the not-yet-due branch raises it. Example with
     * numberShow 3: the first tap reads 1, opens the category and stores 2; the second reads 2 and
     * stores 3; the third reads 3, shows the ad and stores 1 again.
     */
    public final void showAdThenOpenCategory(final int position, final String category, final String adNetwork) {
        // [Show Interstitial ad & Start Status Activity]
        final int storedCount = preferences.getInt(mainCountKey, 1);
        Log.e(TAG, "MAIN Category Ad count == " + storedCount);
        // Pulls a stored count that is above the current threshold back down to it, so lowering
        // numberShow does not skip ads. Example: stored 5 with numberShow 2 becomes 2, and this
        // tap takes the ad path.
        if (numberShow < storedCount) {
            preferencesEditor.putInt(mainCountKey, numberShow);
            preferencesEditor.commit();
        }
        // Read again because the clamp above may have just changed the value.
        final int count = preferences.getInt(mainCountKey, 1);
        // When the ad path is taken but no ad is shown (offline, interstitials off, no ad ready,
        // unknown network), the counter is not reset. The next tap then reads the same value and
        // tries for an ad again.
        if (count == numberShow) {
            Log.e(TAG, "MAIN Category Ad count  i=" + count + " numberShow = " + numberShow);
            if (isNetworkAvailable()) {

                // interstitialStatus must equal "ON" exactly; null or any other value opens the
                // category without an ad.
                if (interstitialOnValue.equals(interstitialStatus)) {
                    // The network string is a parameter here, so it can differ from the one
                    // loadInterstitialAd last used, and the instance checked below may come from
                    // the other SDK's setup.
                    if (facebookValue.equals(adNetwork)) {

                        // Show when the loaded ad is the current one or it reports as loaded
                        if (loadedAd == interstitialAd || interstitialAd.isAdLoaded()) {
                            // On success nothing opens the category here. The dismissal listener
                            // set up in loadInterstitialAd opens it later from the
                            // categoryPosition and currentCategory fields.
                            try {
                                // The counter is reset only after show returns, so if show throws,
                                // the stored count stays at numberShow.
                                interstitialAd.show();

                                //**** Reset Counter*****//
                                preferencesEditor.putInt(mainCountKey, 1);
                                // commit writes synchronously, so the reset is on disk before the
                                // ad covers the screen.
                                preferencesEditor.commit();
                                preferencesEditor.apply();

                            } catch (Exception e) {
                                e.fillInStackTrace();
                                Log.e(TAG, "Exception fb - " + e.getMessage());

                                // If showing fails for any reason, the tap still opens the
                                // category, using this method's parameters rather than the fields.
                                Intent open = new Intent(MainActivity.this, StatusActivity.class);
                                if (statusCategory.equals(category)) {
                                    open.putExtra("category", statusCategories.get(position).category);
                                    open.putExtra("Status", "Status");
                                } else {
                                    if (otherCategory.equals(category)) {
                                        open.putExtra("category", otherCategories.get(position).category);
                                        open.putExtra("Other", "Other");
                                    }
                                }
                                startActivity(open);
                            }
                        } else {
                            // No Facebook ad is ready. The category opens now, and a new load is
                            // started so the next counted tap can show one.
                            Intent open = new Intent(MainActivity.this, StatusActivity.class);
                            if (statusCategory.equals(category)) {
                                open.putExtra("category", statusCategories.get(position).category);
                                open.putExtra("Status", "Status");
                            } else {
                                if (otherCategory.equals(category)) {
                                    open.putExtra("category", otherCategories.get(position).category);
                                    open.putExtra("Other", "Other");
                                }
                            }
                            startActivity(open);
                            // adUnitId is passed in the AdMob id slot. For "FB" only the placement
                            // id is used, so that slot matters only on the AdMob path.
                            loadInterstitialAd(interstitialPlacementId, adUnitId, adNetwork);
                            Log.e(TAG, "FB ad is Null - not load");

                        }

                    } else if (adMobValue.equals(adNetwork)) {

                        // A non-null reference means an ad has loaded and has not been shown yet,
                        // because it is cleared to null right after each show below.
                        if (adMobInterstitial != null) {
//                                         Show adMob ad here.
                            try {

                                // show only starts the full-screen ad. The category opens later
                                // from the dismissal callback attached just below, not from this
                                // branch.
                                adMobInterstitial.show(MainActivity.this);
                                Log.e(TAG, "ADMB Ads is Show - 1");
                                // Reset counter

                                preferencesEditor.putInt(mainCountKey, 1);
                                preferencesEditor.commit();
                                preferencesEditor.apply();

                                // The callback keeps this call's position and category, so the
                                // category opened after dismissal matches the tap even if the
                                // fields change in the meantime.
                                adMobInterstitial.setFullScreenContentCallback(
                                        new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                Log.e(TAG, "AM Inter onAdDismissedFullScreenContent");
                                                // Opens the tapped category only once the ad has
                                                // closed, so the ad is not hidden behind the new
                                                // screen.
                                                Intent open = new Intent(MainActivity.this, StatusActivity.class);
                                                if (statusCategory.equals(category)) {
                                                    open.putExtra("category", statusCategories.get(position).category);
                                                    open.putExtra("Status", "Status");
                                                } else {
                                                    if (otherCategory.equals(category)) {
                                                        open.putExtra("category", otherCategories.get(position).category);
                                                        open.putExtra("Other", "Other");
                                                    }
                                                }
                                                startActivity(open);
                                                /* Load the next interstitial. */
                                                loadInterstitialAd(interstitialPlacementId, adUnitId, adNetwork);

                                            }

                                        });
                                // A shown ad is spent; the next counted tap needs a new one.
                                adMobInterstitial = null;

                            } catch (Exception e) {
                                e.fillInStackTrace();
                                Log.e(TAG, "Exception admb- " + e.getMessage());
                                Intent open = new Intent(MainActivity.this, StatusActivity.class);
                                if (statusCategory.equals(category)) {
                                    open.putExtra("category", statusCategories.get(position).category);
                                    open.putExtra("Status", "Status");
                                } else {
                                    if (otherCategory.equals(category)) {
                                        open.putExtra("category", otherCategories.get(position).category);
                                        open.putExtra("Other", "Other");
                                    }
                                }
                                startActivity(open);
                            }
                        } else {
                            // Starts a load for a later tap, then opens the category without
                            // waiting for it.
                            loadInterstitialAd(interstitialPlacementId, adUnitId, adNetwork);

                            Intent open = new Intent(MainActivity.this, StatusActivity.class);
                            if (statusCategory.equals(category)) {
                                open.putExtra("category", statusCategories.get(position).category);
                                open.putExtra("Status", "Status");
                            } else {
                                if (otherCategory.equals(category)) {
                                    open.putExtra("category", otherCategories.get(position).category);
                                    open.putExtra("Other", "Other");
                                }
                            }
                            startActivity(open);
                            Log.e(TAG, "AM ad is Null - not load");

                        }

                    } else {
                        // Covers a null or unknown network string while interstitials are ON. The
                        // category opens with no ad and the counter stays as it is.
                        Intent open = new Intent(MainActivity.this, StatusActivity.class);
                        if (statusCategory.equals(category)) {
                            open.putExtra("category", statusCategories.get(position).category);
                            open.putExtra("Status", "Status");
                        } else {
                            if (otherCategory.equals(category)) {
                                open.putExtra("category", otherCategories.get(position).category);
                                open.putExtra("Other", "Other");
                            }
                        }
                        startActivity(open);

                        Log.e(TAG, "Not any ad");
                    }
                } else {
                    // Interstitials are not "ON": the category opens directly, and the counter
                    // stays at numberShow.
                    Intent open = new Intent(MainActivity.this, StatusActivity.class);
                    if (statusCategory.equals(category)) {
                        open.putExtra("category", statusCategories.get(position).category);
                        open.putExtra("Status", "Status");
                    } else {
                        if (otherCategory.equals(category)) {
                            open.putExtra("category", otherCategories.get(position).category);
                            open.putExtra("Other", "Other");
                        }
                    }
                    startActivity(open);

                    Log.e(TAG, "Inter is Off");
                }

            } else {
                // This offline branch is reached only when the connection drops between the click
                // handler's own check and this one, since both click handlers check first.
                Intent open = new Intent(MainActivity.this, StatusActivity.class);
                if (statusCategory.equals(category)) {
                    open.putExtra("category", statusCategories.get(position).category);
                    open.putExtra("Status", "Status");
                } else {
                    if (otherCategory.equals(category)) {
                        open.putExtra("category", otherCategories.get(position).category);
                        open.putExtra("Other", "Other");
                    }
                }
                startActivity(open);

                Log.e(TAG, "Internet not Connect");
            }


        } else {
            // The tap is not yet due for an ad. The category opens at once and the counter is
            // raised by one for the next tap.
            Intent open = new Intent(MainActivity.this, StatusActivity.class);
            if (statusCategory.equals(category)) {
                open.putExtra("category", statusCategories.get(position).category);
                open.putExtra("Status", "Status");
            } else {
                if (otherCategory.equals(category)) {
                    open.putExtra("category", otherCategories.get(position).category);
                    open.putExtra("Other", "Other");
                }
            }
            startActivity(open);
            preferencesEditor.putInt(mainCountKey, count + 1);
            preferencesEditor.commit();

        }
    }

    /**
     * Static and given the activity, so the banner listeners can call it with the config values
     * they read. The network string picks one of three containers and hides the other two. "FB"
     * and "ADMB" build an SDK banner, and any other value, null included, falls back to a Glide
     * image linked to adUrl.
     */
    public static void loadBannerAd(final MainActivity activity, String bannerStatus, String bannerAdNetwork, String bannerPlacementId, String bannerAdMobId, String imageUrl, String adUrl) {
        Log.e(TAG, "LoadBannerFBADMB = " + bannerStatus + " " + bannerAdNetwork + " " + bannerPlacementId + " " + bannerAdMobId + " " + imageUrl + " " + adUrl);
        final RelativeLayout adMob_Adview;
        final LinearLayout adLayout;
        final ImageView customAds;
        adMob_Adview = activity.findViewById(R.id.banner_container);
        adLayout = activity.findViewById(R.id.banner_container_fb);
        customAds = activity.findViewById(R.id.imageView_custom_ads);

        // Only the Facebook banner is kept in activity.bannerAdView, which is the one onDestroy
        // releases.
        if (activity.facebookValue.equals(bannerAdNetwork)) {

            customAds.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
            adMob_Adview.setVisibility(View.GONE);

            // Instantiate an AdView view
            activity.bannerAdView = new AdView(activity, bannerPlacementId, AdSize.BANNER_HEIGHT_50);
            // Each call adds another AdView to the container, so calling this more than once
            // leaves several banners in it.
            adLayout.addView(activity.bannerAdView);
            // Request an ad
            activity.bannerAdView.loadAd();

            MainFbAdListener adListener = new MainFbAdListener(activity);
            // MainFbAdListener receives the activity, and the listener is set through the load
            // config so it is tied to this banner's request.
            activity.bannerAdView.loadAd(activity.bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());


        } else if (activity.adMobValue.equals(bannerAdNetwork)) {

            customAds.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            adMob_Adview.setVisibility(View.VISIBLE);

            // Create an ad view from the AdMob SDK and add it to your app's
            // view hierarchy here.
            com.google.android.gms.ads.AdView adMobBannerView = new com.google.android.gms.ads.AdView(activity);
            adMobBannerView.setAdUnitId(bannerAdMobId);
            AdRequest.Builder builder = new AdRequest.Builder();
            adMobBannerView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adMobBannerView.loadAd(builder.build());
            // The view is added to its container after loadAd, and the listener is set after that;
            // the request runs asynchronously, so all three steps happen before the load finishes.
            adMob_Adview.addView(adMobBannerView);
            adMobBannerView.setAdListener(
                    new MainBannerAdListener(activity));


        } else {
            // The fallback for any other network value: the image banner is shown and both SDK
            // containers are hidden.
            adMob_Adview.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            customAds.setVisibility(View.VISIBLE);
            Log.e(TAG, "Not any type banner");
            // The colour placeholder shows while the image loads, and it stays if the URL is null
            // or the load fails.
            Glide.with(activity).load(imageUrl).placeholder(R.color.colorPrimary).into(customAds);
            // The click target is fixed here from adUrl, so a later call is needed to change where
            // the image leads.
            customAds.setOnClickListener(new MainUrlClickListener(activity, adUrl));

        }
    }

    /**
     * Returning true marks the item as handled, and the drawer is closed in every case, including
     * exit, where the dialog opens behind the closing drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // At most one Intent is collected by the branches below and started once after them. The
        // rate and update branches instead start the web link directly and set open only as the
        // market fallback. The more-apps and privacy links open nothing until the config has
        // filled their URLs.
        Intent open = null;
        if (id == R.id.nav_what_saver) {
            open = new Intent(MainActivity.this, WhatsActivity.class);
        } else if (id == R.id.nav_favorite) {
            open = new Intent(this, FavoDownActivity.class);
            open.putExtra("Favo", "Favo");
        } else if (id == R.id.nav_down) {
            open = new Intent(MainActivity.this, FavoDownActivity.class);
            open.putExtra("Down", "Down");
        } else if (id == R.id.nav_rate) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                open = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
            }
        } else if (id == R.id.nav_more_app && moreAppsUrl != null) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(moreAppsUrl));
        } else if (id == R.id.nav_update) {
            // The installed version is compared as the Double 1.8 and shadows the currentVersion
            // field, which is left as it is. Example: a latestVersion of 1.8 gives the toast,
            // while 1.9 or a null latestVersion sends the user to the store.
            Double currentVersion = Double.valueOf("1.8");
            if (currentVersion.equals(latestVersion)) {
                Toast.makeText(this, "This is a Latest Version : " + currentVersion, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    open = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName()));
                }
            }
        } else if (id == R.id.nav_privacy_policy && privacyPolicyUrl != null) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl));
        } else if (id == R.id.nav_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download " + getString(R.string.app_name) + " App for Share Best Attitude Status and Edit Image : " + " http://play.google.com/store/apps/details?id=" + this.getPackageName());
            // The chooser lets the user pick a sharing app each time instead of using a saved
            // default.
            open = Intent.createChooser(shareIntent, getTitle());
        } else if (id == R.id.nav_exit) {
            showExitDialog();
        }
        if (open != null) {
            startActivity(open);
        }
        // The drawer is looked up again rather than kept from onCreate.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The fields are set before the ad call because the Facebook dismissal callback reads them
     * rather than the method's parameters. Offline taps stop here with a toast, so neither the
     * counter nor the fields are used further.
     */
    @Override
    public void onOtherCategoryClick(View view, int position) {
        categoryPosition = position;
        currentCategory = "Other";
        if (isNetworkAvailable()) {
            showAdThenOpenCategory(position, "Other", adNetwork);
        } else {
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as onOtherCategoryClick, but for the status grid. The position must index
     * statusCategories.
     */
    @Override
    public void onStatusCategoryClick(View view, int position) {
        categoryPosition = position;
        currentCategory = "Status";
        if (isNetworkAvailable()) {
            showAdThenOpenCategory(position, "Status", adNetwork);
        } else {
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first back press closes an open drawer. Only a back press with the drawer closed asks to
     * exit, and the exit dialog itself ignores back.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // true means the menu inflated above is shown.
        return true;
    }

    @Override
    public void onDestroy() {
        // Destroy an AdView.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Starts the chosen screen and still hands the item to the superclass, so the value returned
     * is whatever the superclass gives, not a fixed true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        Intent open;
        if (id == R.id.action_whats_saver) {
            open = new Intent(MainActivity.this, WhatsActivity.class);
            startActivity(open);
        } else if (id == R.id.action_favo_btn) {
            open = new Intent(MainActivity.this, FavoDownActivity.class);
            startActivity(open);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The three button listeners are set again on each call, each replacing the one before, so
     * showing the dialog repeatedly does not add duplicate handlers.
     */
    public void showExitDialog() {
        Button exitOk = exitDialog.findViewById(R.id.btn_exit);
        Button exitRate = exitDialog.findViewById(R.id.btn_rate);
        Button exitCancel = exitDialog.findViewById(R.id.btn_cancel);
        exitOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // Dismissing before finish closes the dialog's window before the activity goes.
                finish();
            }
        });
        exitCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // Rate leaves the dialog open, so the user can still exit or cancel after coming back from
        // the store.
        exitRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    // As in showUpdateDialog, this fallback is not wrapped in its own catch.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                }
            }
        });

        exitDialog.show();
    }

    /**
     * Answers from the active network at the moment of the call. No active network, or one that is
     * not connected, gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            // A null activeNetworkInfo short-circuits to false before isConnected is called.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
            // A null from getSystemService reaches this catch and is treated the same as having no
            // connection.
            return false;
        }
    }

}
