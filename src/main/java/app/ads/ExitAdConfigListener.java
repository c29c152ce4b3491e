/*
 * Sets up the ad in the exit dialog from a Firebase snapshot. It stores the banner id and the
 * on/off switch on MainActivity. When the switch equals interstitialOnValue, it picks the network
 * by AdType. A match on facebookValue shows the native scroll area and starts a Facebook native
 * load, which ExitNativeAdListener renders. A match on adMobValue shows the banner container and
 * adds a medium-rectangle AdMob banner. Any other AdType leaves both views as they were.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.MainActivity;
import com.taldadex.attitudestatus.R;

public class ExitAdConfigListener implements ValueEventListener {
    private final MainActivity activity;

    public ExitAdConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        // If the node is missing, exitBannerId and exitBannerOnOff keep their earlier values.
        if (data.exists()) {
            activity.exitBannerId = data.child("BannerAM").getValue(String.class);
            activity.exitBannerOnOff = data.child("BannerONOFF").getValue(String.class);

            String bannerFb = data.child("NativeFB").getValue(String.class);
            String adType = data.child("AdType").getValue(String.class);
            // All ad setup depends on the BannerONOFF switch being "ON". Any other value only logs.
            if (activity.interstitialOnValue.equals(activity.exitBannerOnOff)) {

                ScrollView scrollView = activity.exitDialog.findViewById(R.id.fb_native_exit);
                RelativeLayout bannerContainer = activity.exitDialog.findViewById(R.id.banner_container_exits);
                // Because facebookValue is the receiver, a null AdType matches neither branch.
                if (activity.facebookValue.equals(adType)) {
                    bannerContainer.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    // The new NativeAd is stored on the activity before loading, because
                    // ExitNativeAdListener only renders an ad identical to activity.nativeAd.
                    activity.nativeAd = new NativeAd(activity, bannerFb);
                    NativeAdListener nativeAdListener = new ExitNativeAdListener(activity);
                    activity.nativeAd.loadAd(
                            activity.nativeAd.buildLoadAdConfig()
                                    .withAdListener(nativeAdListener)
                                    .build());

                } else if (activity.adMobValue.equals(adType)) {
                    bannerContainer.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(activity);
                    bannerView.setAdUnitId(activity.exitBannerId);
                    // MEDIUM_RECTANGLE is the standard 300 by 250 dp size.
                    bannerView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                    com.google.android.gms.ads.AdRequest.Builder adRequest = new com.google.android.gms.ads.AdRequest.Builder();
                    bannerView.loadAd(adRequest.build());
                    // The banner goes into bannerContainer, which was made visible above, so it
                    // appears there once it loads.
                    bannerContainer.addView(bannerView);
                    bannerView.setAdListener(new ExitBannerAdListener(activity));
                }
            } else {
                Log.e(MainActivity.TAG, "Exit Dialog - ad - NO");
            }

        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError e) {

    }
}
