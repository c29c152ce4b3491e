/*
 * Rebuilds the main screen's horizontal custom-ad strip from a Firebase snapshot. When the
 * snapshot exists, it empties both the passed list and the activity's adItems. If customAdOnOff is
 * "ON", it fills adItems with one AdUnitInfo per child and wires a fresh LinearLayoutManager and
 * AdAdapter into adRecyclerView; otherwise it hides customAdCard. It writes the activity's fields
 * directly, so this listener shares its state with MainActivity.
 */
package app.ads;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AdAdapter;
import app.model.AdUnitInfo;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.MainActivity;

import java.util.List;

public class BannerListConfigListener implements ValueEventListener {
    private final MainActivity activity;
    private final List items;

    public BannerListConfigListener(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        // If the node is missing, the list, adapter and card stay as the previous update left
        // them.
        if (data.exists()) {
            items.clear();
            activity.adItems.clear();

            // Only the exact text "ON" shows the card. Because the constant comes first, a null
            // customAdOnOff just hides it.
            if ("ON".equals(activity.customAdOnOff)) {
                activity.customAdCard.setVisibility(View.VISIBLE);
                // Children are read in the snapshot's order, and any field that is absent becomes
                // null in its AdUnitInfo.
                for (DataSnapshot document : data.getChildren()) {
                    String image = document.child("image").getValue(String.class);
                    String appTitle = document.child("title").getValue(String.class);
                    String appUrl = document.child("appUrl").getValue(String.class);
                    String appBtnText = document.child("btnText").getValue(String.class);

                    activity.adItems.add(new AdUnitInfo(image, appTitle, appUrl, appBtnText));
                }

                // Each update builds a new layout manager and adapter, replacing the earlier ones
                // and overwriting the shared activity.layoutManager field.
                activity.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                activity.adRecyclerView.setHasFixedSize(true);
                activity.adRecyclerView.setLayoutManager(activity.layoutManager);
                activity.adRecyclerView.setItemAnimator(new DefaultItemAnimator());
                activity.adAdapter = new AdAdapter(activity, activity.adItems);
                activity.adRecyclerView.setAdapter(activity.adAdapter);
                activity.adAdapter.notifyDataSetChanged();
                // The click listener goes on the new adapter instance, after that adapter is
                // attached to the view.
                activity.adAdapter.listener = activity;
            }else {
                activity.customAdCard.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

}
