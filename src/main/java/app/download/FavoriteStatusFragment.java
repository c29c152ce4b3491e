/*
 * Shows the stored favorite statuses in a list and handles the adapter's item actions: opening a
 * detail or image-making screen, sharing, copying to the clipboard, and toggling a favorite off or
 * on. Opening a screen goes through showAdThenOpen, which keeps a tap counter in SharedPreferences
 * and, once the count reaches interstitialLimit, shows a preloaded interstitial first.
 * InterstitialConfigListener fills the ad settings from a remote config read started in
 * onCreateView, then calls loadInterstitial; until that read arrives the limit is 0 and no ad type
 * is set. pendingAction and pendingPosition carry the tapped item into the Facebook dismissal
 * callback.
 */
package app.download;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.FavoriteDbHelper;
import app.adapter.FavoriteAdapter;
import app.listener.OnViewActionListener;
import app.model.StatusItem;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;
import com.taldadex.attitudestatus.R;

import app.util.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteStatusFragment extends Fragment implements OnViewActionListener {
    public String logTag = FavoriteStatusFragment.class.getSimpleName();
    /**
     * Action and position of the last gated tap, set before showAdThenOpen so the Facebook
     * interstitial's dismissal callback in loadInterstitial can open the same screen after the ad
     * closes.
     */
    public String pendingAction;
    public int pendingPosition;
    public TextView emptyView;
    /**
     * Holds favorites in reversed database order; every pos the adapter passes indexes this list,
     * and the refresh listener points it at a freshly read list.
     */
    public List<StatusItem> statusList = new ArrayList<>();
    public RecyclerView statusRecycler;
    public LinearLayoutManager layoutManager;
    public FavoriteAdapter statusAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public FavoriteDbHelper favoriteStore;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Name of the SharedPreferences file; favoCountKey inside it stores the tap counter that
     * showAdThenOpen compares with interstitialLimit.
     */
    public String adsCountKey = "MAINADSCOUNT";
    public String favoCountKey = "FAVOSCOUNT";
    public int adCounter = 1;
    /**
     * interstitialOnOff must equal onMarker ("ON") for any ad to be tried, and adType must equal
     * fbType or admobType to choose a network.
     */
    public String interstitialAdId, adType, interstitialOnOff, onMarker = "ON";
    public InterstitialAd fbInterstitial;
    public String fbInterstitialId, admobType = "ADMB";
    public String fbType = "FB";
    public String interstitialNo;
    /**
     * Number of gated taps per interstitial, parsed from the remote "IntersNo" value; it stays 0
     * until that config arrives.
     */
    public int interstitialLimit;

    public FavoriteStatusFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        //inflate view
        final View view = inflater.inflate(R.layout.fragment_favo, container, false);

        //Init Firebase Analytics
        FirebaseAnalytics.getInstance(view.getContext());

        //Init ad counter preferences
        prefs = view.getContext().getSharedPreferences(adsCountKey, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        //Get view Id
        statusRecycler = view.findViewById(R.id.recyclerview_favo);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout_favo);
        emptyView = view.findViewById(R.id.tv_empty_favo);

        //get Configuration data
        LogHelper.adsReference("ADS", "FavoStatusInters").addListenerForSingleValueEvent(new InterstitialConfigListener(this));

        clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

        //get favorites database
        favoriteStore = new FavoriteDbHelper(view.getContext());

        //initialise List
        statusList = favoriteStore.getFavorites();
        // Reversed in place, so position 0 is the last element getFavorites returned; all action
        // handlers use positions in this order.
        Collections.reverse(statusList); //for last entry show first

        //set View or Hide
        if (statusList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            statusRecycler.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            statusRecycler.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.VISIBLE);

            //set Linear Layout
            layoutManager = new LinearLayoutManager(view.getContext());
            statusRecycler.setLayoutManager(layoutManager);
            statusRecycler.setItemAnimator(new DefaultItemAnimator());
            statusRecycler.setHasFixedSize(true);

            //set data in RecyclerView
            statusAdapter = new FavoriteAdapter(view.getContext(), statusList);
            statusRecycler.setAdapter(statusAdapter);
            statusAdapter.notifyDataSetChanged();

            //set action listen
            statusAdapter.listener = this;
        }

        //set Refresh Listen
        swipeRefresh.setRefreshing(false);
        // Pull-to-refresh repeats the load-and-show steps above with a new list and a new adapter;
        // an empty result also hides the refresh layout itself.
        swipeRefresh.setOnRefreshListener(() -> {

            //reload favorites from database
            statusList.clear();
            statusList = favoriteStore.getFavorites();
            Collections.reverse(statusList); //for last entry show first

            //set View or Hide
            if (statusList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                statusRecycler.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                statusRecycler.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.VISIBLE);

                //set Linear Layout
                layoutManager = new LinearLayoutManager(view.getContext());
                statusRecycler.setLayoutManager(layoutManager);
                statusRecycler.setItemAnimator(new DefaultItemAnimator());
                statusRecycler.setHasFixedSize(true);

                //set data in RecyclerView
                statusAdapter = new FavoriteAdapter(view.getContext(), statusList);
                statusRecycler.setAdapter(statusAdapter);
                statusAdapter.notifyDataSetChanged();

                //set action listen
                statusAdapter.listener = FavoriteStatusFragment.this;
            }
            //stop refresh indicator
            swipeRefresh.setRefreshing(false);
        });
        return view;
    }

    /**
     * Opens the detail screen ("Text") through the ad gate. An offline tap only shows a toast and
     * leaves the counter unchanged.
     */
    @Override
    public void onViewFavorite(View view, int pos) {
        pendingPosition = pos;
        pendingAction = "Text";
        if (isNetworkAvailable()) {
            showAdThenOpen("Text", pos);
        } else {
            Toast.makeText(view.getContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes the tap to the "Edit" action, which openStatusScreen maps to ImageCreateActivity,
     * through the same ad gate and network check.
     */
    @Override
    public void onViewWhatsapp(View view, int pos) {
        pendingPosition = pos;
        pendingAction = "Edit";
        if (isNetworkAvailable()) {
            showAdThenOpen("Edit", pos);
        } else {
            Toast.makeText(view.getContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Behaves like onViewFavorite: same "Text" action, ad gate and offline toast.
     */
    @Override
    public void onViewShare(View view, int pos) {
        pendingPosition = pos;
        pendingAction = "Text";
        if (isNetworkAvailable()) {
            showAdThenOpen("Text", pos);
        } else {
            Toast.makeText(view.getContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the status text, plus a line inviting the reader to try the app with a store link
     * built from the package name, through a plain-text ACTION_SEND intent. There is no ad gate or
     * network check.
     */
    @Override
    public void onViewEdit(View view, int pos) {
        //get Text and add text in share explain
        String text = statusList.get(pos).text + "\n\nTry this App:\n http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName();

        //set string in Intent builder and send action intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(shareIntent);
    }

    /**
     * Puts the same text that onViewEdit shares onto the clipboard and confirms with a toast.
     */
    @Override
    public void onViewCopy(View view, int pos) {
        //get Text and add text in Clip board
        String text = statusList.get(pos).text + "\n\nTry this App:\n http://play.google.com/store/apps/details?id=" + view.getContext().getPackageName();
        clipData = ClipData.newPlainText("", text);

        //Access the clipboard and ste action
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(view.getContext(), "Copied", Toast.LENGTH_SHORT).show();

    }

    /**
     * Toggles the item. If a database favorite has exactly the same text, it is removed from the
     * database and from statusList; otherwise the text is added to the database again. Matching is
     * by text, not by id.
     */
    @Override
    public void onViewDelete(View view, int pos) {
        String newText = statusList.get(pos).text;
        boolean matchFound = false;

        //Check if status is already in DB
        FavoriteDbHelper dbHelper = new FavoriteDbHelper(requireContext());
        ArrayList<StatusItem> dbfavoriteStatuses = new ArrayList<StatusItem>();
        dbfavoriteStatuses = dbHelper.getFavorites();
        // Linear scan over a fresh database read that stops at the first equal text.
        for (int i = 0; i < dbfavoriteStatuses.size(); i++) {
            if (newText.equals(dbfavoriteStatuses.get(i).text)) {
                matchFound = true;
                break;
            }
        }

        //If matches then remove this status otherwise add this status to favorites database
        if (matchFound) {
            favoriteStore.removeFavorite(newText, view.getContext());
            // Removing shifts every later position in statusList down by one.
            statusList.remove(pos);
        } else {
            // In this branch the item stays in statusList, so the shown list keeps its length;
            // only the database gains the text.
            int id = statusList.get(pos).id;
            String text = statusList.get(pos).text;
            favoriteStore.addFavorite(text, requireContext());
        }
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * Gates each screen opening with the stored counter. Example with interstitialLimit 3: a
     * stored count of 1 opens the screen and stores 2, then 2 opens and stores 3, then 3 takes the
     * ad branch. A shown ad resets the count to 1, and the screen opens after the ad is dismissed.
     * If no ad is shown, the count stays at the limit, so the next tap tries again.
     */
    public final void showAdThenOpen(String action, int position) {
        //get Recycler counter
        int recyclerAdCount = prefs.getInt(favoCountKey, 1);
        Log.e(logTag, "Status Recycler Ad count == " + recyclerAdCount);

        //set counter
        if (interstitialLimit < recyclerAdCount) {
            prefsEditor.putInt(favoCountKey, interstitialLimit);
            prefsEditor.commit();
        }

        //set ad call limit
        recyclerAdCount = prefs.getInt(favoCountKey, 1);
        if (recyclerAdCount == interstitialLimit) {
            if (isNetworkAvailable()) {
                if (onMarker.equals(interstitialOnOff)) {
                    if (fbType.equals(adType)) {
                        // Passes when the load callback's ad is the current fbInterstitial or the
                        // SDK reports it loaded. In that case the screen opens from
                        // onInterstitialDismissed using pendingAction and pendingPosition, not
                        // here.
                        if (loadedFbAd == fbInterstitial || fbInterstitial.isAdLoaded()) {
                            try {
                                fbInterstitial.show();
                                // The counter is reset only after show() returns without throwing.
                                prefsEditor.putInt(favoCountKey, 1);
                                prefsEditor.commit();
                                prefsEditor.apply();
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                Log.e(logTag, "Exception fb - " + e.getMessage());
                                // A failed show still opens the screen, so the tap is not lost.
                                openStatusScreen(action, position);
                            }
                        } else {
                            openStatusScreen(action, position); //If ad is not loaded then open status detail activity
                            //try to re-load the ad
                            loadInterstitial(fbInterstitialId, interstitialAdId, adType);
                            Log.e(logTag, "FB ad is Null - not load");
                        }
                    } else if(admobType.equals(adType)){
                        // admobInterstitial holds the last successfully loaded ad and is null only
                        // until the first AdMob load succeeds.
                        if(admobInterstitial != null) {
                            try {
                                admobInterstitial.show(requireActivity());
                                Log.e(logTag, "Status Recycler Ads is Show - 1");

                                prefsEditor.putInt(favoCountKey, 1);
                                prefsEditor.commit();
                                prefsEditor.apply();

                                // The dismissal callback opens the screen with this call's action
                                // and position and then requests the next ad.
                                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        openStatusFromAd(FavoriteStatusFragment.this, action, position);
                                        loadInterstitial(fbInterstitialId, interstitialAdId, adType);
                                    }
                                });
                            }catch (Exception e){
                                e.fillInStackTrace();
                                Log.e(logTag, "Exception admb - " + e.getMessage());
                                openStatusScreen(action, position);
                            }
                        }else{
                            // Starts a load for later taps while opening the screen now; the
                            // counter stays at the limit.
                            loadInterstitial(fbInterstitialId, interstitialAdId, adType);
                            openStatusScreen(action, position);
                            Log.e(logTag, "AM ad is Null");
                        }
                    }else {
                        openStatusScreen(action, position);
                        Log.e(logTag, "Not any ad");
                    }
                }else {
                    openStatusScreen(action, position);
                    Log.e(logTag, "Inter is Off");
                }
            } else {
                openStatusScreen(action, position);
                Log.e(logTag, "Internet not Connect");
            }
        } else {
            // Below the limit, the screen opens immediately and count plus one is stored, so 1
            // becomes 2.
            openStatusScreen(action, position);
            adCounter = recyclerAdCount + 1;
            prefsEditor.putInt(favoCountKey, adCounter);
            prefsEditor.commit();
        }
    }

    /**
     * Maps "Text" to FullStatusDetailsActivity with the text, the position and the whole list, and
     * "Edit" to ImageCreateActivity with the text alone. Any other action opens nothing.
     */
    public final void openStatusScreen(String action, int pos) {
        if ("Text".equals(action)) {
            Intent intent = new Intent(requireContext(), FullStatusDetailsActivity.class);
            intent.putExtra("status", statusList.get(pos).text);
            intent.putExtra("Posi", pos);
            // getFavorites returns an ArrayList, as the assignment in onViewDelete shows, so the
            // cast holds after the in-place reverse.
            intent.putParcelableArrayListExtra("StatusList", (ArrayList<? extends Parcelable>) statusList);
            startActivity(intent);
        }else if("Edit".equals(action)){
            String text = statusList.get(pos).text;
            Intent intent = new Intent(requireContext(), ImageCreateActivity.class);
            intent.putExtra("status", text);
            startActivity(intent);
        }
    }

    /**
     * Set by the Facebook load callback to the ad that finished loading; showAdThenOpen compares
     * it with fbInterstitial.
     */
    public Ad loadedFbAd;
    /**
     * Starts an asynchronous load for the configured network and shows nothing. The Facebook
     * branch builds a new fbInterstitial on every call, and its dismissal callback opens the
     * pending screen and loads the next ad, so a fresh ad is requested after each showing.
     */
    public void loadInterstitial(String fbAdId,String adMobAdId, String adType){
        if (fbType.equals(adType)) {
            fbInterstitial = new InterstitialAd(requireContext(), fbAdId);
            AbstractAdListener listener = new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(logTag, "FB Interstitial ad is loaded and ready to be displayed!");
                    loadedFbAd = ad;
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(logTag, "FB Inter FB onDismissed");
                    openStatusScreen(pendingAction, pendingPosition);
                    loadInterstitial(fbAdId, adMobAdId, adType);
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e(logTag, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
                }
            };
            fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build());
        }else if(admobType.equals(adType)) {
            // Create a new ad request
            com.google.android.gms.ads.AdRequest interstitialReq = new com.google.android.gms.ads.AdRequest.Builder().build();
            // On success the field is replaced with the new ad. On failure it keeps its previous
            // value and the error is only logged.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(requireContext(), adMobAdId, interstitialReq, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    // The object is used when the app shows an ad.
                    admobInterstitial = ad;
                    Log.e(logTag, "AM Inter onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                    // Handle the load failure.
                    Log.e(logTag, "AM Inter onAdFailedToLoad - " + loadAdError.getMessage());
                }
            });
        }else{
            Log.e(logTag, "ad not ON");
        }
    }

    /**
     * Returns true only when an active network exists and reports connected; a
     * NullPointerException during the lookup counts as offline.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Static entry used by the AdMob dismissal callback to reach openStatusScreen on the instance.
     */
    public static void openStatusFromAd(FavoriteStatusFragment fragment,String action, int pos) {
        fragment.openStatusScreen(action, pos);
    }
}
