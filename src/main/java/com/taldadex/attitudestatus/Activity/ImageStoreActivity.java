/*
 * Shows a two-column grid of background images read from the ImagesBG database node, marks which
 * of them are already saved in a folder on external storage, and downloads or deletes images when
 * the grid reports a click. loadRemoteImages fills records from the node, and loadLocalFiles fills
 * fileRecords from the folder. Every rebuild hands both lists to a new DownloadBgAdapter and makes
 * this activity its listener. Downloads go through DownloadManager, and one second later the
 * folder is rescanned and the grid rebuilt. A click counter kept in shared preferences decides
 * when a download waits for a Facebook or AdMob interstitial. Two children of the ADS node are
 * read once at startup by listener objects that receive this activity.
 */
package com.taldadex.attitudestatus.Activity;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.database.ValueEventListener;
import app.ads.AdMobBannerListener;
import app.ads.BannerClickListener;
import app.ads.ImageStoreInterConfigListener;
import app.ads.ImageStoreItemTask;
import app.ads.ImageStoreBannerConfigListener;
import app.ads.ImageStoreFbAdListener;
import app.adapter.DownloadBgAdapter;
import app.model.AdRecord;
import app.listener.OnViewStateListener;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OnViewStateListener so the adapter can report delete and download clicks by grid
 * position; those positions index records, not fileRecords.
 */
public class ImageStoreActivity extends AppCompatActivity implements OnViewStateListener {
    public DownloadBgAdapter adapter;
    public static String TAG = ImageStoreActivity.class.getSimpleName();
    /**
     * Remote images in reversed child order, replaced whole on each data change that carries data,
     * and indexed by the positions the adapter reports.
     */
    public List<AdRecord> records;
    /**
     * Kept so that a later load or onDestroy can detach this same persistent listener from
     * ImagesBG.
     */
    public ValueEventListener imagesListener;
    /**
     * Images found in the local folder: id is the scan index, link is the absolute path and name
     * is the file name without its extension.
     */
    public List<AdRecord> fileRecords = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageView backButton;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayoutManager layoutManager;

    /**
     * Position of the last download click. The Facebook dismiss callback reads it later, so it
     * indexes whatever records holds at that moment.
     */
    public int selectedIndex;

    /**
     * Only rescans the folder into fileRecords; callers then build a new adapter themselves so the
     * grid shows the change.
     */
    public static void refreshFiles(ImageStoreActivity activity) {
        activity.loadLocalFiles();
    }

    /**
     * Goes through the back-press dispatcher, so any callbacks registered there run before the
     * default back behaviour.
     */
    public static void goBack(ImageStoreActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }


    // ads
    public SharedPreferences prefs;
    /**
     * Opened on the preferences file named by mainAdsCountKey; the click counter itself is stored
     * under storeCountKey.
     */
    public SharedPreferences.Editor editor;
    public String mainAdsCountKey = "MAINADSCOUNT";
    public String storeCountKey = "STORECOUNT";
    /**
     * Holds the counter value last written after a direct download; nothing reads it back from
     * this field.
     */
    public int adCount = 1;
    /**
     * Must equal onValue for any interstitial to be tried on a download click.
     */
    public String interSwitch;
    public String intersNo;
    public String interFbId;
    public String interAdmobUnit;
    /**
     * Compared with fbType and admobType to pick the interstitial network; any other value means
     * downloads never wait for an ad.
     */
    public String interAdType;
    /**
     * Number of counted clicks after which an interstitial is tried. It starts at 0, and at 0
     * every click takes the ad path, because the default count of 1 is clamped down to 0.
     */
    public int adThreshold;
    public String onValue = "ON";
    public String admobType = "ADMB";
    public String fbType = "FB";

    /**
     * Set by a successful AdMob load and cleared right after that ad is shown.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Set by the Facebook load callback and compared with fbInterstitial before showing.
     */
    public Ad loadedFbAd;
    /**
     * Replaced on each Facebook load; its dismiss callback starts the download that the shown ad
     * held back.
     */
    public InterstitialAd fbInterstitial;
    public AdView fbBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_store);

        FirebaseAnalytics.getInstance(this);
        // The toast only warns: setup continues, and the database reads are still requested
        // without a connection.
        if (!isInternetAvailable()) {
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        prefs = getSharedPreferences(mainAdsCountKey, MODE_PRIVATE);
        editor = prefs.edit();

        records = new ArrayList<>();

        backButton = findViewById(R.id.imageView_back);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recycler_image);

        // Both nodes are read once, not watched; the listener objects get this activity and are
        // called when each read completes.
        FirebaseDatabase.getInstance().getReference("ADS").child("MainBanner").addListenerForSingleValueEvent(new ImageStoreBannerConfigListener(this));
        FirebaseDatabase.getInstance().getReference("ADS").child("ImageStoreInters").addListenerForSingleValueEvent(new ImageStoreInterConfigListener(this));

        // The folder is scanned synchronously first, so fileRecords is already filled when the
        // remote data first builds the adapter.
        loadLocalFiles();
        loadRemoteImages();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // records keeps its entries until loadRemoteImages replaces them with the node's
                // data; loadLocalFiles clears fileRecords itself.
                loadRemoteImages();
                loadLocalFiles();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack(ImageStoreActivity.this);
            }
        });
    }

    // Shows a Facebook, AdMob or custom image banner depending on the banner type
    public static void loadBanner(ImageStoreActivity activity, String bannerStatus, String bannerType, String fb, String admob, String custom, String customLink) {
        Log.e(TAG, "LoadBannerFBADMB = " + bannerStatus + " " + bannerType + " " + fb + " " + admob + " " + custom + " " + customLink);
        // bannerStatus is only logged, never checked. bannerType "FB" or "ADMB" picks a network,
        // and any other value, null included, shows the custom image, whose click is handled by
        // BannerClickListener with customLink. Each branch hides the other two containers.
        RelativeLayout admobLay = activity.findViewById(R.id.banner_container);
        LinearLayout fbLay = activity.findViewById(R.id.banner_container_fb);
        ImageView cusLay = activity.findViewById(R.id.imageView_custom_ads);
        if (activity.fbType.equals(bannerType)) {


            cusLay.setVisibility(View.GONE);
            admobLay.setVisibility(View.GONE);
            fbLay.setVisibility(View.VISIBLE);
            activity.fbBanner = new AdView(activity, fb, AdSize.BANNER_HEIGHT_50);
            fbLay.addView(activity.fbBanner);
            activity.fbBanner.loadAd();
            ImageStoreFbAdListener listener = new ImageStoreFbAdListener(activity);
            activity.fbBanner.loadAd(activity.fbBanner.buildLoadAdConfig().withAdListener(listener).build());

        } else if (activity.admobType.equals(bannerType)) {

            cusLay.setVisibility(View.GONE);
            fbLay.setVisibility(View.GONE);
            admobLay.setVisibility(View.VISIBLE);
            // The AdMob view is built in code with the admob unit id and the standard banner size,
            // then added to the RelativeLayout container.
            com.google.android.gms.ads.AdView adview = new com.google.android.gms.ads.AdView(activity);
            adview.setAdUnitId(admob);
            adview.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            AdRequest.Builder builder = new AdRequest.Builder();
            adview.loadAd(builder.build());
            admobLay.addView(adview);
            adview.setAdListener(new AdMobBannerListener(activity));
        } else {

            admobLay.setVisibility(View.GONE);
            fbLay.setVisibility(View.GONE);
            cusLay.setVisibility(View.VISIBLE);
            Log.e(TAG, "Not any type banner");
            // Glide fills the ImageView from the custom URL and shows the primary colour until the
            // image arrives.
            com.bumptech.glide.Glide.with(activity)
                    .load(custom)
                    .placeholder(R.color.colorPrimary)
                    .into(cusLay);
            cusLay.setOnClickListener(new BannerClickListener(activity, customLink));
        }

    }

    // Loads a Facebook or AdMob interstitial depending on the ad type
    public void loadInterstitial(final String fbId, final String admobId, final String adType) {
        // Offline, or with an adType matching neither network, it only logs. For Facebook the new
        // InterstitialAd replaces fbInterstitial at once, and loadedFbAd is set only when loading
        // succeeds. For AdMob, admobInterstitial is set only on success, so a failed load leaves
        // the earlier value in place.
        if (isInternetAvailable()) {
            if (fbType.equals(adType)) {
                fbInterstitial = new InterstitialAd(this, fbId);
                AbstractAdListener listener = new AbstractAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d(TAG, "FB Interstitial ad is loaded and ready to be displayed!");
                        loadedFbAd = ad;
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The download that was held back by the shown ad runs here, using
                        // selectedIndex. A new ad is then loaded with the same ids, so the next
                        // click at the threshold can show one.
                        Log.e(TAG, "FB Inter FB onDismissed");
                        downloadImage(records.get(selectedIndex).name, records.get(selectedIndex).link);
                        loadInterstitial(fbId, admobId, adType);
                    }

                };
                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(listener).build());
                return;
            } else if (admobType.equals(adType)) {
                AdRequest.Builder builder = new AdRequest.Builder();
                com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback = new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        admobInterstitial = ad;
                        Log.e(TAG, "AM Inter onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e(TAG, "AM Inter onAdFailedToLoad - " + error.getMessage());
                    }


                };
                // The callback only stores the ad; showing it and attaching its full-screen
                // callback happen in onViewDownload.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this, admobId, builder.build(), callback);
                return;
            } else {
                Log.e(TAG, "ad not ON");
                return;
            }
        }
        Log.e(TAG, "Internet Off");
    }

    @Override
    public void onViewDelete(View view, final int position) {

        Log.e(TAG, "onDownClick");
        // Each file whose base name equals the clicked record's name gets its own confirmation
        // dialog, so sunset.jpg and sunset.png under record sunset give two. A record with no
        // local file shows none and only logs.
        for (int i = 0; i < fileRecords.size(); i++) {
            if (records.get(position).name.equals(fileRecords.get(i).name)) {
                // The path is captured from the scan, so YES deletes that exact file even if
                // fileRecords is rescanned while the dialog is open.
                final File file = new File(fileRecords.get(i).link);
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage("Are you sure you want delete Background Images?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The result of delete is not checked; the rebuild below runs either
                            // way.
                            if (file.exists())
                                file.delete();
                            // After one second on a Handler of the clicking thread, the folder is
                            // rescanned and the adapter replaced by one over the fresh lists, with
                            // this activity set as its listener again.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refreshFiles(ImageStoreActivity.this);
                                    adapter = new DownloadBgAdapter(ImageStoreActivity.this, records, fileRecords);
                                    recyclerView.setAdapter(adapter);
                                    // notify the adapter that its data changed
                                    adapter.notifyDataSetChanged();
                                    adapter.listener = ImageStoreActivity.this;
                                }
                            }, 1000);
                        } catch (Exception e2) {
                            Log.e(TAG, "Exception while deleting file - " + e2.getMessage());
                        }
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                Log.e(TAG, "Not equal - " + records.get(position).name + "-" + fileRecords.get(i).name);
            }
        }


    }

    @Override
    public void onViewDownload(View view, int position) {

        // Stored first because the Facebook dismiss callback downloads records.get(selectedIndex)
        // rather than this position.
        selectedIndex = position;
        if (isInternetAvailable()) {
            // The counter defaults to 1. A stored value above adThreshold, for example after the
            // threshold was lowered, is clamped down to it before the comparison.
            int count = prefs.getInt(storeCountKey, 1);
            Log.e(TAG, "ImageStore Ad count == " + count);
            if (adThreshold < count) {
                editor.putInt(storeCountKey, adThreshold);
                editor.commit();
            }
            int newCount = prefs.getInt(storeCountKey, 1);
            // an interstitial is only tried once the click count reaches the threshold
            if (newCount != adThreshold) {
                // Below the threshold the download starts at once and the counter moves up by one.
                // With adThreshold 3 the stored values run 1, 2, 3 over three clicks: the first
                // two download directly and the third reaches the ad path.
                downloadImage(records.get(position).name, records.get(position).link);
                adCount = newCount + 1;
                editor.putInt(storeCountKey, adCount);
                editor.commit();
            } else {
                // The counter is reset to 1 only after an ad is shown. Every fallback below
                // downloads at once and leaves the counter at adThreshold, so the next click tries
                // an ad again.
                String txt;
                // This repeats the outer check, so its else branch is reached only if the
                // connection drops in between.
                if (isInternetAvailable()) {
                    if (onValue.equals(interSwitch)) {
                        if (fbType.equals(interAdType)) {
                            // Shows only if an FB ad was created and the FB listener reported its
                            // load or the ad says it is loaded. The count is reset only after a
                            // successful show.
                            if (fbInterstitial != null && (loadedFbAd == fbInterstitial || fbInterstitial.isAdLoaded())) {
                                try {
                                    fbInterstitial.show();
                                    editor.putInt(storeCountKey, 1);
                                    editor.commit();
                                    editor.apply();
                                    return;
                                } catch (Exception e2) {
                                    e2.fillInStackTrace();
                                    Log.e(TAG, "Exception fb - " + e2.getMessage());
                                    downloadImage(records.get(position).name, records.get(position).link);
                                    return;
                                }
                            }
                            // With no loaded Facebook ad the image downloads now and a new load
                            // starts, so a later click at the threshold can show that ad.
                            downloadImage(records.get(position).name, records.get(position).link);
                            loadInterstitial(interFbId, interAdmobUnit, interAdType);
                            txt = "FB ad is Null - not load";
                        } else if (admobType.equals(interAdType)) {

                            if (admobInterstitial != null) {
                                try {
                                    // No download starts on this path. The clicked position goes
                                    // to ImageStoreItemTask, which becomes the full-screen
                                    // callback and is set after show is called.
                                    admobInterstitial.show(this);

                                    Log.e(TAG, "Edit Ads is Show - 1");
                                    editor.putInt(storeCountKey, 1);
                                    editor.commit();
                                    editor.apply();
                                    admobInterstitial.setFullScreenContentCallback(new ImageStoreItemTask(this, position));
                                    // A shown ad is spent; the next one is loaded when it closes.
                                    admobInterstitial = null;
                                    return;
                                } catch (Exception e2) {
                                    e2.fillInStackTrace();
                                    Log.e(TAG, "Exception admb- " + e2.getMessage());
                                    downloadImage(records.get(position).name, records.get(position).link);
                                    return;
                                }

                            }

                            // Same fallback as the Facebook branch, except that the load starts
                            // before the download.
                            loadInterstitial(interFbId, interAdmobUnit, interAdType);
                            downloadImage(records.get(position).name, records.get(position).link);
                            txt = "AM ad is Null";
                        } else {
                            downloadImage(records.get(position).name, records.get(position).link);
                            txt = "Not any ad";
                        }
                    } else {
                        downloadImage(records.get(position).name, records.get(position).link);
                        txt = "Inter is Off";
                    }
                } else {
                    downloadImage(records.get(position).name, records.get(position).link);
                    txt = "Internet not Connect";
                }
                Log.e(TAG, txt);
                return;
            }
            return;
        }
        // Offline, nothing is downloaded and the counter is left untouched.
        Toast.makeText(this, "Please ON Internet Connection!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Enqueues a DownloadManager request for link into the external-storage folder, creating the
     * folder first. A null link, or one whose scheme is not http or https, throws before enqueue
     * and ends in the failure toast.
     */
    public final void downloadImage(String name, String link) {
        try {
            File file = new File(Environment.getExternalStorageDirectory() + "/Attitude Images BG");
            if (!file.exists()) {
                file.mkdirs();
            }
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(link);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The file is always saved as name + ".jpg" in the same folder loadLocalFiles scans,
            // which is what lets the delete check match it afterwards. The folder is not one of the
            // standard public directories, so it is given as a file URI.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false).setTitle(name).setMimeType("image/jpeg").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setDestinationUri(Uri.fromFile(new File(file, name + ".jpg")));

            // The request allows mobile and Wi-Fi but not roaming, and its notification stays
            // visible once the file is complete. Enqueue returns at once while the transfer runs
            // in the system service.
            manager.enqueue(request);
            Toast.makeText(this, "Image download started.", Toast.LENGTH_SHORT).show();
            // The rescan runs one second later whatever the transfer's progress. A file not yet in
            // the folder shows up only at a later rescan, such as a pull-to-refresh or another
            // download.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshFiles(ImageStoreActivity.this);
                    adapter = new DownloadBgAdapter(ImageStoreActivity.this, records, fileRecords);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.listener = ImageStoreActivity.this;
                }
            }, 1000);
        } catch (Exception e2) {
            Toast.makeText(this, "Image download failed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Attaches a persistent listener: the first read and every later change to ImagesBG refill
     * records and rebuild the grid while the activity lives.
     */
    public final void loadRemoteImages() {
        swipeRefresh.setRefreshing(true);
        // The listener of an earlier load is removed, so only one listener fills records.
        if (imagesListener != null) {
            FirebaseDatabase.getInstance().getReference("ImagesBG").removeEventListener(imagesListener);
        }
        imagesListener = FirebaseDatabase.getInstance().getReference("ImagesBG").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // Each call brings the whole node, so it replaces the entries of the last one.
                    records.clear();
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        // Each child key must be a whole number, or parseInt throws
                        // NumberFormatException inside the callback. A missing image or name child
                        // gives null.
                        int id = Integer.parseInt(dataSnapshot.getKey());
                        String url = dataSnapshot.child("image").getValue(String.class);
                        String name = dataSnapshot.child("name").getValue(String.class);
                        AdRecord record = new AdRecord(id, url, name);
                        records.add(record);
                    }
                    // Children arrive ordered by key, so reversing shows the highest key first;
                    // keys 1, 2, 3 appear as 3, 2, 1.
                    Collections.reverse(records);
                    // The layout manager and adapter are recreated on every change, with two
                    // columns.
                    layoutManager = new GridLayoutManager(ImageStoreActivity.this, 2);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    adapter = new DownloadBgAdapter(ImageStoreActivity.this, records, fileRecords);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.listener = ImageStoreActivity.this;
                }
                // The spinner stops even when the node is missing or empty. In that case records
                // keeps its previous entries and the grid is not rebuilt.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The node's listener would otherwise keep this activity and rebuild its grid.
        if (imagesListener != null) {
            FirebaseDatabase.getInstance().getReference("ImagesBG").removeEventListener(imagesListener);
        }
        super.onDestroy();
    }

    /**
     * Runs synchronously on the caller's thread and leaves fileRecords empty when the folder does
     * not exist.
     */
    public final void loadLocalFiles() {
        fileRecords.clear();
        File file = new File(Environment.getExternalStorageDirectory() + "/Attitude Images BG");
        if (file.exists()) {
            File[] list = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // Matching is case-sensitive, so a file ending in .JPG is skipped.
                    return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                }
            });
            // listFiles returns null if the path is not a directory or on an I/O error, which
            // lists nothing.
            for (int i = 0; list != null && i < list.length; i++) {
                String temp = list[i].getName();
                if (!temp.contains(".")) {
                    Log.e(TAG, "if File Name=" + temp);
                } else {
                    // Only the last extension is removed: my.photo.jpg becomes my.photo, which
                    // undoes the name + ".jpg" form that downloadImage writes.
                    temp = temp.substring(0, temp.lastIndexOf("."));

                    Log.e(TAG, "else File Name = " + temp);
                }
                // The id is the position in this listing, so it shifts when files are added or
                // removed.
                fileRecords.add(new AdRecord(i, list[i].getAbsolutePath(), temp));
                Log.e(TAG, "File Name is - " + temp);
            }
            return;
        }
        Log.e(TAG, "File Name is Not Exists - " + file);
    }

    /**
     * True only when an active network exists and reports itself connected. A
     * NullPointerException, such as from a null ConnectivityManager, counts as offline.
     */
    public boolean isInternetAvailable() {
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (NullPointerException pointerException) {
            pointerException.printStackTrace();
            return false;
        }
    }


}
