package com.taldadex.attitudestatus.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.StatusSliderAdapter;
import app.ads2.FavoriteDbHelper;
import app.model.StatusItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One status at a time, full screen, with the list it was opened from.
 */
public class FullStatusDetailsActivity extends AppCompatActivity {
    public static String TAG = FullStatusDetailsActivity.class.getSimpleName();

    public List<StatusItem> statusList = new ArrayList<>();
    public int position;
    public String statusId;
    public StatusSliderAdapter statusAdapter;
    public FavoriteDbHelper favoriteStore;
    public ImageView favoriteIcon;
    public ClipboardManager clipboard;
    public ClipData clipData;

    public String onValue = "ON";
    public String adTag, adUnitId, interstitialSwitch, adProvider, adPlacementId;
    public String backAdSwitch, fullScreenAdSwitch, backAction;
    public int fullAdLimit;

    public static void loadBannerAd(FullStatusDetailsActivity activity, String adOnOff, String adType, String fbId,
                                    String amId, String customImg, String customUrl) {
    }

    public void loadInterstitialAd(String fbPlacementId, String amUnitId, String adType) {
    }

    public void showInterstitialOrRun(String action, String text) {
    }

    public boolean isFavorite(String statusText) {
        return false;
    }
}
