/*
 * Builds the AdMob exit banner when the config snapshot arrives and puts it into a container
 * inside the editor's exit dialog. It needs BannerONOFF to equal the activity's onValue and AdType
 * to equal its admb value. Any other combination adds nothing to the dialog.
 */
package app.ads;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;
import com.taldadex.attitudestatus.R;

/**
 * Puts the exit ad of ADS/MainBannerExit, an AdMob banner, into the editor's exit dialog when
 * BannerONOFF is "ON" and AdType is "ADMB".
 */
public class MainBannerExitListener implements ValueEventListener {
    private final ImageCreateActivity activity;

    public MainBannerExitListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        // Absent fields read as null. With the constants on the left of equals below, null simply
        // counts as off.
        String onOff = data.child("BannerONOFF").getValue(String.class);
        String adType = data.child("AdType").getValue(String.class);
        String amBanner = data.child("BannerAM").getValue(String.class);
        if (activity.onValue.equals(onOff) && activity.admb.equals(adType)) {
            // exitDailog must already exist and hold banner_container_exits before this snapshot
            // arrives, or the lookup cannot succeed.
            RelativeLayout bannerContainer = activity.exitDailog.findViewById(R.id.banner_container_exits);
            com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(activity);
            bannerView.setAdUnitId(amBanner);
            // The AdMob SDK needs the unit id and size set before loadAd, which is why both come
            // first.
            bannerView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            bannerView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            bannerContainer.addView(bannerView);
            // Later load callbacks go to ImageBannerAdListener.
            bannerView.setAdListener(new ImageBannerAdListener(activity));
        }
    }

    /**
     * A cancelled read leaves the exit dialog without a banner.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
