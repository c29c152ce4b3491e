/*
 * Shows a scrollable list of status texts read live from a Firebase Realtime Database node chosen
 * by two intent extras, and lets the user open, edit, share, copy or favorite each one.
 * loadStatuses attaches one value listener, and each of its callbacks rebuilds statusList, makes a
 * new adapter and sets this activity as that adapter's listener. Open and edit taps go through
 * showStatusWithAd, which uses a counter in shared preferences to decide whether an interstitial
 * from one of two ad networks comes before openStatus starts the detail or editor screen.
 * loadBannerAd fills one of three banner areas.
 */
package com.taldadex.attitudestatus.Activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import app.ads.FavoBannerAdListener;
import app.ads.FbBannerAdListener;
import app.ads.AmBannerAdListener;
import app.ads.StatusBannerClickListener;
import app.ads.FavoInterstitialListener;
import app.adapter.StatusAdapter;
import app.ads.FavoriteDbHelper;
import app.model.StatusItem;
import app.listener.OnViewMenuListener;
import com.taldadex.attitudestatus.R;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Row actions arrive as the on-View callbacks, and each position indexes statusList.
 */
public class StatusActivity extends AppCompatActivity implements OnViewMenuListener {

  public static String TAG = StatusActivity.class.getSimpleName();

  public ImageView backButton, favoButton;
  public TextView titleText;
  public SwipeRefreshLayout refreshLayout;
  public RecyclerView statusRecycler;

  public DatabaseReference firebaseRef;
  public ValueEventListener statusListener;
  public StatusAdapter statusAdapter;
  public List<StatusItem> statusList;
  public ClipboardManager clipboardManager;
  public ClipData clipData;
  public FavoriteDbHelper statusDbHelper;

  public String interstitialState, adNetwork, statusSource, category;
  /**
   * statusCount holds the next counter value to store. adCount is the number of openings per
   * interstitial; this class only reads it, so until it is assigned it stays 0, and with 0 every
   * opening takes the ad path.
   */
  public int statusCount = 1, adCount;
  /**
   * The prefs file is named by adCountPrefKey, while the counter entry inside it uses
   * statusCountPrefKey. onValue, admobType and fbType are compared with interstitialState,
   * adNetwork and the banner type.
   */
  public String statusNodeKey = "Status", otherNodeKey = "Other", adCountPrefKey = "MAINADSCOUNT",
      statusCountPrefKey = "STATUSCOUNT", onValue = "ON", admobType="ADMB", fbType="FB", adType, clickAction;
  public SharedPreferences prefs;
  public SharedPreferences.Editor prefsEditor;

  public InterstitialAd fbInterstitial;
  public String fbAdId;
  public com.google.android.gms.ads.interstitial.InterstitialAd amInterstitial;
  public String amAdId;
  /**
   * Holds the last ad the FB listener reported as loaded; showStatusWithAd compares it with
   * fbInterstitial.
   */
  public com.facebook.ads.Ad fbAd;

  /**
   * clickedPosition and clickAction are set by the open and edit handlers. The FB dismissal
   * callback reads them, because it has no other record of what to open.
   */
  public int clickedPosition;
  public AdView fbBannerView;

  // FB and Admob Banner
  public static void loadBannerAd(final StatusActivity statusActivity, String adsState, String bannerType, String fbBannerId, String amBannerId, String bannerImage, String bannerLink) {
    // Shows exactly one of three banner areas and hides the other two. FB puts a Facebook AdView
    // of height 50 in the LinearLayout, ADMB puts an AdMob BANNER view in the RelativeLayout, and
    // any other bannerType, null included, shows bannerImage through Glide. The constant sits on
    // the left of equals, so a null type safely falls through to the image case.
    Log.e(StatusActivity.TAG, "LoadBannerFBADMB = " + adsState + " " + bannerType + " " + fbBannerId + " " + amBannerId + " " + bannerImage + " " + bannerLink) ;

    RelativeLayout container = statusActivity.findViewById(R.id.banner_container);
    LinearLayout linearContainer = statusActivity.findViewById(R.id.banner_container_fb);
    ImageView imageAds = statusActivity.findViewById(R.id.imageView_custom_ads);

    if (statusActivity.fbType.equals(bannerType)) {
      imageAds.setVisibility(View.GONE);
      container.setVisibility(View.GONE);
      linearContainer.setVisibility(View.VISIBLE);
      statusActivity.fbBannerView = new AdView(statusActivity, fbBannerId, AdSize.BANNER_HEIGHT_50);
      linearContainer.addView(statusActivity.fbBannerView);
      statusActivity.fbBannerView.loadAd();

      FbBannerAdListener fbBannerAdListener = new FbBannerAdListener(statusActivity);
      // This second loadAd passes a config that carries FbBannerAdListener, so the load events
      // reach that listener.
      statusActivity.fbBannerView.loadAd(statusActivity.fbBannerView.buildLoadAdConfig().withAdListener(fbBannerAdListener).build());
    } else if (statusActivity.admobType.equals(bannerType)) {
      imageAds.setVisibility(View.GONE);
      linearContainer.setVisibility(View.GONE);
      container.setVisibility(View.VISIBLE);
      com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(statusActivity);
      adView.setAdUnitId(amBannerId);
      com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.BANNER;
      adView.setAdSize(adSize);
      AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);
      container.addView(adView);

      AmBannerAdListener amBannerAdListener = new AmBannerAdListener(statusActivity);
      adView.setAdListener(amBannerAdListener);
    } else {
      container.setVisibility(View.GONE);
      linearContainer.setVisibility(View.GONE);
      imageAds.setVisibility(View.VISIBLE);
      Log.e(TAG, "Not any type banner");

      // The primary colour fills the image view while the image downloads.
      Glide.with(statusActivity).load(bannerImage).placeholder(R.color.colorPrimary).into(imageAds);
      // Tapping the image banner is handled by StatusBannerClickListener with bannerLink.
      imageAds.setOnClickListener(new StatusBannerClickListener(statusActivity, bannerLink));
    }
  }

  public static void navigateBack(final StatusActivity statusActivity) {
    // The back press goes through the dispatcher, so any registered back callback handles it; if
    // none is registered, the activity finishes as it would on the system back key.
    statusActivity.getOnBackPressedDispatcher().onBackPressed();
  }

  @SuppressLint("CommitPrefEdits")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_status);

    FirebaseAnalytics.getInstance(this);
    backButton = findViewById(R.id.imageView_back);
    favoButton = findViewById(R.id.imageView_favo);
    titleText = findViewById(R.id.textView_title);
    refreshLayout = findViewById(R.id.swipeRefreshLayout);
    statusRecycler = findViewById(R.id.recycler_status);

    // The check only warns the user. Loading still goes ahead, and the listener fills the list
    // once data arrives.
    if (!isNetworkAvailable()) {
      Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
    }

    // statusSource picks the root node and category picks the child under it; category is also
    // used as the screen title.
    statusSource = getIntent().getStringExtra("Status");
    category = getIntent().getStringExtra("category");

    titleText.setText(category);

    statusList = new ArrayList<>();
    clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    statusDbHelper = new FavoriteDbHelper(this);

    // The editor is kept as a field and reused by showStatusWithAd for every counter write.
    prefs = getSharedPreferences(adCountPrefKey, MODE_PRIVATE);
    prefsEditor = prefs.edit();

    // Both ad settings under ADS are read once rather than observed, and each is handed to a
    // listener object that holds this activity.
    FirebaseDatabase.getInstance().getReference("ADS").child("StatusFavoBanner").addListenerForSingleValueEvent(new FavoBannerAdListener(this));
    FirebaseDatabase.getInstance().getReference("ADS").child("FavoStatusInters").addListenerForSingleValueEvent(new FavoInterstitialListener(this));

    loadStatuses(category);

    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The list keeps its entries until loadStatuses replaces them with the node's data.
        loadStatuses(category);
      }
    });

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        navigateBack(StatusActivity.this);
      }
    });

    favoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(StatusActivity.this, FavoDownActivity.class);
        startActivity(intent);
      }
    });
  }

  @Override
  public void onViewFull(View view, int position) {
    // The row and action are saved before the network check so that the FB dismissal callback can
    // open the same row later.
    clickedPosition = position;
    clickAction = "Text";
    if(isNetworkAvailable()) {
      showStatusWithAd("Text", position);
    } else {
      Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onViewText(View view, int position) {
    // Behaves exactly like onViewFull: both open the full text view.
    clickedPosition = position;
    clickAction = "Text";
    if(isNetworkAvailable()) {
      showStatusWithAd("Text", position);
    } else {
      Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onViewEdit(View view, int position) {
    clickedPosition = position;
    // Edit leads to the image editor once the ad step is done.
    clickAction = "Edit";
    if(isNetworkAvailable()) {
      showStatusWithAd("Edit", position);
    } else {
      Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onViewShare(View view, int position) {
    // Unlike copy, sharing needs a network. The text and a store link built from this package name
    // go out as a plain ACTION_SEND, not wrapped in a chooser.
    if(isNetworkAvailable()) {
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      sendIntent.putExtra(Intent.EXTRA_TEXT,
          statusList.get(position).text + "\n\nTry this App:\n http://play.google.com/store/apps/details?id="
              + getPackageName());
      startActivity(sendIntent);
    } else {
      Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
    }
  }


  @Override
  public void onViewFavorite(View view, int position) {
    // Toggles by exact text match. The stored favorites are scanned, the first equal text means
    // remove, and no match means add. Two rows with the same text therefore share one favorite
    // state.
    String text = statusList.get(position).text;
    FavoriteDbHelper favoriteDbHelper = new FavoriteDbHelper(this);
    List<StatusItem> favoStatusList = favoriteDbHelper.getFavorites();
    boolean gotStatus = false;
    for (int posi = 0; posi < favoStatusList.size(); posi++){
      String favoText = favoStatusList.get(posi).text;
      if (text.equals(favoText)) {
        gotStatus = true;
        break;
      }
    }
    if (gotStatus){
      statusDbHelper.removeFavorite(text, view.getContext());
    } else {
      statusDbHelper.addFavorite(text, this);
    }

    // Rebinds every row so the change can be shown.
    statusAdapter.notifyDataSetChanged();
  }

  @Override
  public void onViewCopy(View view, int position) {
    // Copy works offline; it uses an empty label and adds the same store-link suffix as share.
    clipData = ClipData.newPlainText("", statusList.get(position).text + "\n\nTry this App:\n http://play.google.com/store/apps/details?id="
        + getPackageName());
    clipboardManager.setPrimaryClip(clipData);

    Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
  }

  public final void showStatusWithAd(String actionType, int position) {

    // Reads the stored counter (1 if none has been stored) and lowers it to adCount if it is
    // higher, so a smaller adCount takes effect at once. Example with adCount 3: a stored 1 opens
    // the status and stores 2, then 2 stores 3, then 3 equals adCount and takes the ad path;
    // showing an ad resets the counter to 1, so an interstitial comes every third tap.
    int count = prefs.getInt(statusCountPrefKey, 1);
    Log.e(TAG, "Status Recycler Ad count == " + count);
    if (adCount < count) {
      prefsEditor.putInt(statusCountPrefKey, adCount);
      prefsEditor.commit();
    }

    int count2 = prefs.getInt(statusCountPrefKey, 1);

    // Only equality leads to the ad path. On that path, whenever no ad is shown, the counter is
    // not reset, so the next tap tries again.
    if (count2 == adCount) {
      if (isNetworkAvailable()) {
        if (onValue.equals(interstitialState)) {
          if(fbType.equals(adNetwork)) {
            // When fbAd is a different object from fbInterstitial and the interstitial reports
            // that it is not loaded, the status opens at once and a fresh load starts. Otherwise
            // the ad is shown, and the status opens later from onInterstitialDismissed.
            if(fbAd != fbInterstitial && !fbInterstitial.isAdLoaded()) {
              openStatus(actionType, position);
              loadInterstitialAd(fbAdId, amAdId, adNetwork);
              Log.e(TAG, "FB ad is Null - not load");
            } else {
              fbInterstitial.show();
              prefsEditor.putInt(statusCountPrefKey, 1);
              prefsEditor.commit();
              prefsEditor.apply();
            }
          } else if (admobType.equals(adNetwork)) {
            // amInterstitial is non-null only from its onAdLoaded until it is shown here.
            if (amInterstitial != null) {
              amInterstitial.show(this);
              Log.e(TAG, "Status Recycler Ads is Show - 1");
              prefsEditor.putInt(statusCountPrefKey, 1);
              prefsEditor.commit();
              prefsEditor.apply();
              // For AdMob the status opens only when the ad is dismissed, and a replacement ad is
              // loaded at that point. A shown ad is spent, so it is let go.
              amInterstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                  openStatusFor(StatusActivity.this, actionType, position);
                  loadInterstitialAd(fbAdId, amAdId, adNetwork);
                }
              });
              amInterstitial = null;
            } else {
              // No AdMob ad is ready, so a load starts and the status opens without waiting; the
              // loaded ad serves a later tap.
              loadInterstitialAd(fbAdId, amAdId, adNetwork);
              openStatus(actionType, position);
              Log.e(TAG, "AM ad is Null");
            }
          } else {
            // adNetwork matches neither network, so nothing is loaded or shown.
            openStatus(actionType, position);
            Log.e(TAG, "Not any ad");
          }
        } else {
          openStatus(actionType, position);
          Log.e(TAG, "Inter is Off");
        }
      } else {
        openStatus(actionType, position);
        Log.e(TAG, "Internet not Connect");
      }
    } else {
      openStatus(actionType, position);
      statusCount = count2 + 1;

      prefsEditor.putInt(statusCountPrefKey, statusCount);
      prefsEditor.commit();
    }

  }

  @Override
  public void onDestroy() {
    // The node's listener would otherwise keep this activity and rebuild its list.
    if (statusListener != null) {
      // loadStatuses sets firebaseRef in the same branch that sets statusListener, so firebaseRef
      // is non-null here.
      firebaseRef.removeEventListener(statusListener);
    }
    super.onDestroy();
  }

  /**
   * Static entry point used by the AdMob dismissal callback to reach openStatus on this activity.
   */
  public static void openStatusFor(StatusActivity statusActivity, String actionType, int position) {
    statusActivity.openStatus(actionType, position);
  }

  public final void openStatus(String actionType, int position) {
    // Text opens the full view with the text, the position and the whole list. Edit opens the
    // editor with the text only. Any other action opens nothing.
    if ("Text".equals(actionType)) {
      Intent fullIntent = new Intent(this, FullStatusDetailsActivity.class);
      fullIntent.putExtra("status", statusList.get(position).text);
      fullIntent.putExtra("Posi", position);
      fullIntent.putParcelableArrayListExtra("StatusList", (ArrayList<? extends Parcelable>) statusList);
      startActivity(fullIntent);
    } else if ("Edit".equals(actionType)) {
      String statusDetails = statusList.get(position).text;
      Intent createIntent = new Intent(this, ImageCreateActivity.class);
      createIntent.putExtra("status", statusDetails);
      startActivity(createIntent);
    }
  }

  public final void loadStatuses(String category) {
    // The spinner is turned off only when onDataChange gets an existing node, so a missing node or
    // a cancelled read leaves it spinning.
    refreshLayout.setRefreshing(true);
    // The listener of an earlier load is removed, so only one listener fills statusList.
    if (statusListener != null) {
      firebaseRef.removeEventListener(statusListener);
    }
    // A source of "Status" reads Status/<category>; any other value, null included, reads Other
    // Status/<category>. Both branches handle the data the same way.
    if(statusNodeKey.equals(statusSource)) {
      Log.e(TAG, "getStatus - " + statusNodeKey);
      firebaseRef = FirebaseDatabase.getInstance().getReference("Status").child(category);
      // Keeps a local copy of this node in sync, so the listener can be served from it.
      firebaseRef.keepSynced(true);
      // addValueEventListener returns the listener passed to it, and that listener is kept so it
      // can be removed. It fires with the current data and again on every change.
      statusListener = firebaseRef.addValueEventListener(new ValueEventListener() {
        @Override
        public void onCancelled(DatabaseError databaseError) {
          Log.d("AttitudeActivity", "Farebase get Data Error : " + databaseError.getMessage());
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          if (dataSnapshot.exists()) {
            // Each call brings the whole node, so it replaces the entries of the last one.
            statusList.clear();
            for (DataSnapshot data : dataSnapshot.getChildren()) {
              // Child keys must be numeric strings, and the parsed key becomes the item's id; a
              // non-numeric key throws NumberFormatException here. A child without a "status"
              // value gives null text.
              int statusKey = Integer.parseInt(Objects.requireNonNull(data.getKey()));
              String statusValue = data.child("status").getValue(String.class);
              StatusItem items = new StatusItem(statusKey, statusValue);
              statusList.add(items);
            }
            // A new layout manager and adapter are set on every change instead of updating the
            // existing adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(StatusActivity.this);
            statusRecycler.setHasFixedSize(true);
            statusRecycler.setLayoutManager(layoutManager);
            statusRecycler.setItemAnimator(new DefaultItemAnimator());
            statusAdapter = new StatusAdapter(StatusActivity.this, statusList);
            statusRecycler.setAdapter(statusAdapter);
            statusAdapter.notifyDataSetChanged();
            statusAdapter.listener = StatusActivity.this;
            refreshLayout.setRefreshing(false);
          }
        }
      });
    } else {
      Log.e(TAG, "getOther - " + otherNodeKey);
      firebaseRef = FirebaseDatabase.getInstance().getReference("Other Status").child(category);
      firebaseRef.keepSynced(true);
      // Same handling as the Status branch, but for the Other Status root.
      statusListener = firebaseRef.addValueEventListener(new ValueEventListener() {
        @Override
        public void onCancelled(DatabaseError databaseError) {
          Log.d("AttitudeActivity", "Farebase get Data Error : " + databaseError.getMessage());
        }

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
          if (dataSnapshot.exists()) {
            statusList.clear();
            for (DataSnapshot data : dataSnapshot.getChildren()) {
              int statusKey = Integer.parseInt(Objects.requireNonNull(data.getKey()));
              String statusValue = data.child("status").getValue(String.class);
              StatusItem items = new StatusItem(statusKey, statusValue);
              statusList.add(items);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(StatusActivity.this);
            statusRecycler.setHasFixedSize(true);
            statusRecycler.setLayoutManager(layoutManager);
            statusRecycler.setItemAnimator(new DefaultItemAnimator());
            statusAdapter = new StatusAdapter(StatusActivity.this, statusList);
            statusRecycler.setAdapter(statusAdapter);
            statusAdapter.notifyDataSetChanged();
            statusAdapter.listener = StatusActivity.this;
            refreshLayout.setRefreshing(false);
          }
        }
      });
    }

  }

  public void loadInterstitialAd(String fbInterId, String amInterId, String adNetwork) { // FB and Admob Interstitial
    // Each call replaces fbInterstitial with a new ad object, and fbAd is set only once that ad
    // loads. On dismissal, the listener opens the saved action and row, then starts the next load
    // with the same ids so another ad gets ready.
    if (fbType.equals(adNetwork)) {
      fbInterstitial = new InterstitialAd(this, fbInterId);
      com.facebook.ads.InterstitialAdListener fbInterListener = new AbstractAdListener() {
        @Override
        public void onAdLoaded(Ad ad) {
          // Interstitial ad is loaded and ready to be displayed
          Log.d(TAG, "FB Interstitial ad is loaded and ready to be displayed!");
          fbAd = ad;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
          // Ad error callback
          Log.e(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
          // Interstitial dismissed callback
          Log.e(TAG, "FB Inter FB onDismissed");
          openStatus(clickAction, clickedPosition);
          loadInterstitialAd(fbInterId, amInterId, adNetwork);
        }
      };
      fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(fbInterListener).build());
    } else if (admobType.equals(adNetwork)) {
      AdRequest.Builder request = new AdRequest.Builder();

      // A successful load stores the ad in amInterstitial. A failure only logs and leaves the
      // field as it was, so showStatusWithAd opens statuses directly. AdMob dismissal is wired in
      // showStatusWithAd, not here.
      InterstitialAdLoadCallback adMobInterstitialCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
          Log.e(TAG, "AM Inter onAdFailedToLoad - " + error.getMessage());
        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
          amInterstitial = ad;
          Log.e(TAG, "AM Inter onAdLoaded");
        }
      };
      com.google.android.gms.ads.interstitial.InterstitialAd.load(this, amInterId, request.build(), adMobInterstitialCallback);
    } else {
      // Any other adNetwork, null included, loads nothing.
      Log.e(TAG, "ad not ON");
    }
  }

  public boolean isNetworkAvailable() {
    boolean isConnected = false;
    try {
      ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      // getActiveNetworkInfo returns null when there is no active network, which gives false. The
      // catch turns a null ConnectivityManager into false.
      NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
      if (activeNetwork != null && activeNetwork.isConnected())
        isConnected = true;
      return isConnected;

    } catch (NullPointerException e) {
      e.printStackTrace();
      return false;
    }
  }
}
