/*
 * Reads banner settings from a Firebase Realtime Database snapshot and passes them to the image
 * screen's static loadBanner method. Each change at the watched node runs onDataChange, which
 * reads six string children and hands them over in one call. A cancelled read does nothing.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

public class BannerConfigListener implements ValueEventListener
{
    private final ImageCreateActivity activity;

    public BannerConfigListener(ImageCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        // A child that is missing comes back as null, and that null is passed to loadBanner
        // unchanged.
        String facebookBannerId = data.child("BannerFB").getValue(String.class);
        String amBannerId = data.child("BannerAM").getValue(String.class);
        String bannerType = data.child("BannerONOFF").getValue(String.class);
        String adType = data.child("AdType").getValue(String.class);
        String imgAdTitle = data.child("CustomUrl").getValue(String.class);
        String imgAdUrl = data.child("CustomImgAd").getValue(String.class);
        ImageCreateActivity.loadBanner(activity, bannerType,adType,facebookBannerId,amBannerId,imgAdUrl, imgAdTitle);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

}
