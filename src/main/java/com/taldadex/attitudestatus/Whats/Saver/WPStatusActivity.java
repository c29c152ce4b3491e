/*
 * Shows a two-column grid of status media files taken from one of two folders on external storage,
 * picked by the "statusType" intent extra: the WhatsApp statuses folder or this app's own download
 * folder. onCreate fills the shared statusList through loadStatusFiles. It then switches the
 * empty-text view against the matching recycler and swipe layout, and wires a refresh handler that
 * reloads the list and rebuilds the adapter. In downloaded mode the activity registers itself as
 * the adapter's listener, so the adapter can call onActionClick to delete a file after the user
 * confirms. A one-time Firebase read of banner settings starts with the activity, and loadBanner
 * fills the banner area from whatever values it is passed.
 */
package com.taldadex.attitudestatus.Whats.Saver;

import com.google.firebase.database.FirebaseDatabase;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.listeners.StatusActionListener;
import app.ads.listeners.StatusAdListener;
import app.ads.listeners.StatusBannerAdListener;
import app.ads.listeners.StatusBannerConfigListener;
import app.ads.listeners.StatusDownloaderAdapter;
import app.ads.listeners.StatusLinkClickListener;
import app.ads.listeners.StatusParcelable;
import app.ads.listeners.StatusSaverAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.R;

import java.io.File;
import java.util.ArrayList;

public class WPStatusActivity extends AppCompatActivity implements StatusActionListener {

    /**
     * Fixed values compared against incoming strings: the first two against the statusType extra
     * in onCreate, the last three against the on/off flag and banner type in loadBanner.
     */
    public String statusValue, downloadedValue, adOnValue, admobValue, facebookValue;

    public com.facebook.ads.AdView adView;
    public RecyclerView statusRecycler, downloadRecycler;
    /**
     * One list shared by both modes, loadStatusFiles, whichever adapter is live and onActionClick,
     * so adapter positions index straight into it.
     */
    public ArrayList<StatusParcelable> statusList;
    public StatusSaverAdapter statusAdapter;
    public StatusDownloaderAdapter downloadAdapter;
    public SwipeRefreshLayout statusRefresh , downloadRefresh;
    public TextView emptyText;
    public ImageView backButton;


    public WPStatusActivity() {
        statusValue = "Status";
        downloadedValue = "Downloaded";
        adOnValue = "ON";
        admobValue = "ADMB";
        facebookValue = "FB";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wp_status);

        FirebaseAnalytics.getInstance(this);
        // The network check only shows a warning, and the local files load either way. If
        // getSystemService returns null, the NullPointerException is caught and the flag stays
        // false.
        boolean isNetworkAvailable = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // test for connection
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
        if(!isNetworkAvailable) {
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }


        statusRefresh = findViewById(R.id.swipe_refresh_whatsapp_saver);
        downloadRefresh = findViewById(R.id.swipe_refresh_whatsapp_down);

        statusRecycler = findViewById(R.id.recyclerViewMedia);
        downloadRecycler = findViewById(R.id.recyclerViewMedia_down);
        backButton = findViewById(R.id.imageView_back);
        emptyText = findViewById(R.id.tv_empty);


        // A single-value listener reads the banner settings once and does not keep listening for
        // changes.
        FirebaseDatabase.getInstance().getReference("ADS").child("FullStatusSaverBanner").addListenerForSingleValueEvent(new StatusBannerConfigListener(this));

        statusList = new ArrayList<>();

        // If the value matches neither constant, both branches are skipped, no adapter is set and
        // only the back button gets wired.
        final String statusType = getIntent().getStringExtra("statusType");
        // onActionClick rebuilds this same folder path when it deletes, so the two must stay in
        // step.
        final File downloadFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Attitude Status WP/WSDownloader/");
        final File statusFolder = new File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses");


        if (statusType.equals(statusValue)) {
            downloadRefresh.setVisibility(View.GONE);
            statusRefresh.setVisibility(View.VISIBLE);

            // The load below runs synchronously on the UI thread, so the indicator is switched on
            // and then off around it.
            statusRefresh.setRefreshing(true);
            loadStatusFiles(statusFolder);
            // An empty list also hides the swipe layout, so pull-to-refresh cannot be reached in
            // that case.
            if (statusList.isEmpty()) {
                emptyText.setVisibility(View.VISIBLE);
                statusRecycler.setVisibility(View.GONE);
                statusRefresh.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.GONE);
                statusRecycler.setVisibility(View.VISIBLE);
                statusRefresh.setVisibility(View.VISIBLE);
            }


            statusRefresh.setRefreshing(false);
            statusAdapter = new StatusSaverAdapter(statusList, this);
            Log.e("WP_Activity", "WPModel set in WP_Adapter");
            statusRecycler.setHasFixedSize(true);
            statusRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            statusRecycler.setAdapter(statusAdapter);
            statusRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    statusList.clear();
                    loadStatusFiles(statusFolder);
                    // A fresh adapter is built on every refresh, but it wraps the same statusList
                    // object that loadStatusFiles has just refilled.
                    statusAdapter = new StatusSaverAdapter(statusList, WPStatusActivity.this);
                    statusRecycler.setHasFixedSize(true);
                    statusRecycler.setLayoutManager(new GridLayoutManager(WPStatusActivity.this, 2));
                    statusRecycler.setAdapter(statusAdapter);
                    statusAdapter.notifyDataSetChanged();
                    statusRefresh.setRefreshing(false);
                }
            });
        } else if (statusType.equals(downloadedValue)) {

            downloadRefresh.setVisibility(View.VISIBLE);
            statusRefresh.setVisibility(View.GONE);

            downloadRefresh.setRefreshing(true);
            loadStatusFiles(downloadFolder);
            if (statusList.isEmpty()) {
                emptyText.setVisibility(View.VISIBLE);
                downloadRecycler.setVisibility(View.GONE);
                downloadRefresh.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.GONE);
                downloadRecycler.setVisibility(View.VISIBLE);
                downloadRefresh.setVisibility(View.VISIBLE);
            }
            downloadRefresh.setRefreshing(false);
            downloadAdapter = new StatusDownloaderAdapter(statusList, this);
            Log.e("WP_Activity", "WPModel set in WP_Adapter");
            downloadRecycler.setHasFixedSize(true);
            downloadRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            downloadRecycler.setAdapter(downloadAdapter);
            // The listener makes delete requests reach onActionClick. It has to be set again on
            // every rebuilt adapter, as the refresh handler does.
            downloadAdapter.listener = this;
            downloadRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    statusList.clear();
                    loadStatusFiles(downloadFolder);
                    downloadAdapter = new StatusDownloaderAdapter(statusList, WPStatusActivity.this);
                    downloadRecycler.setHasFixedSize(true);
                    downloadRecycler.setLayoutManager(new GridLayoutManager(WPStatusActivity.this, 2));
                    downloadRecycler.setAdapter(downloadAdapter);
                    downloadAdapter.listener = WPStatusActivity.this;

                    downloadAdapter.notifyDataSetChanged();
                    downloadRefresh.setRefreshing(false);
                }
            });
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(WPStatusActivity.this);
            }
        });
    }

    /**
     * A static helper that hands the back action to the dispatcher, which falls through to
     * onBackPressed.
     */
    public static void navigateBack(WPStatusActivity activity){
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onActionClick(View view, final int position) {
        // The target path is the download folder plus the tapped item's file name. downloadAdapter
        // is only created in downloaded mode, so this handler depends on that mode.
        final File file = new File(Environment.getExternalStorageDirectory().toString() + "/Attitude Status WP/WSDownloader/" + statusList.get(position).file.getName());
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(view.getContext());

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure you want delete this?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            if (file.exists()) {
                                file.delete();
                            }
                            // position is captured when the dialog opens, and the list entry is
                            // removed even when no file existed on disk, so the list and the grid
                            // stay matched.
                            statusList.remove(position);
                            downloadAdapter.notifyItemRemoved(position);
                            downloadAdapter.notifyDataSetChanged();
                            Toast.makeText(WPStatusActivity.this, "Deleted", Toast.LENGTH_SHORT).show();
                        } catch(Exception e) {
                            Log.e("DownImageFileAdapter", "Exception while deleting file - " + e.getMessage()); // catch any exception
                        }
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Does nothing unless adOn equals "ON". An adType of "FB" fills the LinearLayout container
     * with a Facebook banner, and "ADMB" fills the RelativeLayout with an AdMob banner. Any other
     * type hides both containers and shows cImage through Glide, with a StatusLinkClickListener
     * built from cAdLink. Each branch makes exactly one of the three views visible.
     */
    public static void loadBanner(final WPStatusActivity activity, final String adOn, String adType, String fbPlacementId, String admobUnitId, String cImage, String cAdLink) {

        String tag = "Home";
        Log.e(tag, "LoadBannerFBADMB = " + adOn + " " + adType + " " + fbPlacementId + " " + admobUnitId + " " + cImage + " " + cAdLink);
        final RelativeLayout relativeLayout = activity.findViewById(R.id.banner_container);
        final LinearLayout linearLayout = activity.findViewById(R.id.banner_container_fb);
        ImageView cAdImage = activity.findViewById(R.id.imageView_custom_ads);
        if (activity.adOnValue.equals(adOn)) {

            if (activity.facebookValue.equals(adType)) {
                cAdImage.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                activity.adView = new com.facebook.ads.AdView(activity, fbPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                linearLayout.addView(activity.adView);
                activity.adView.loadAd();
                StatusAdListener statusAdListener = new StatusAdListener(activity);

                // The Facebook listener is attached through the load config that is passed to
                // loadAd.
                activity.adView.loadAd(activity.adView.buildLoadAdConfig().withAdListener(statusAdListener).build());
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

                // The AdMob view is added to its container only after loadAd has been requested,
                // and the listener is set last.
                relativeLayout.addView(adView);
                adView.setAdListener(new StatusBannerAdListener(activity));
            } else {
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                cAdImage.setVisibility(View.VISIBLE);
                Log.e(tag, "Not any type banner");

                com.bumptech.glide.Glide.with(activity).load(cImage).placeholder(R.color.colorPrimary).into(cAdImage);
                cAdImage.setOnClickListener(new StatusLinkClickListener(activity, cAdLink));
            }
        } else {
            Log.e(tag, "Banner is Off");
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Clears and refills statusList from the folder's direct entries. A null result from
     * listFiles, which happens for a missing, unreadable or non-directory path, leaves the list
     * empty. The name match is case-sensitive: "a.mp4" becomes type 0, "b.jpg" and "c.gif" become
     * type 1, and "d.png" or "e.JPG" are skipped. The method returns the same list object it
     * filled.
     */
    public final ArrayList<StatusParcelable> loadStatusFiles(File file) {
        statusList.clear();

        File[] files = file.listFiles();
        if (files != null) {
            Log.e("WP_Activity", "files not null");
            for (File statusFile : files) {
                Log.e("WP_Activity", "file and files for loop");
                if ((statusFile.getName().endsWith(".jpg") || statusFile.getName().endsWith(".gif") || statusFile.getName().endsWith(".mp4")) && !statusList.contains(statusFile)) {
                    StatusParcelable status = new StatusParcelable();
                    status.file = statusFile;
                    // 0 marks a video, 1 an image
                    if (statusFile.getName().endsWith(".mp4")) {
                        status.type = 0;
                    } else {
                        status.type = 1;
                    }
                    statusList.add(status);
                }
            }
        } else {
            Log.e("WP_Activity", "files is null");
        }
        return statusList;
    }


}
