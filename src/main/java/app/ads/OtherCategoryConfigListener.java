/*
 * Fills the main screen's second category grid, shayariRecyclerView, from a Firebase snapshot.
 * When the node exists, it clears the passed list and otherCategories, then adds one AdKeyPair of
 * image and title per child, logging each title. It then attaches a three-column GridLayoutManager
 * and a new CategoryAdapter, with the activity as the adapter's listener.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CategoryAdapter;
import app.model.AdKeyPair;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.MainActivity;

import java.util.List;

public class OtherCategoryConfigListener implements ValueEventListener {
    private final MainActivity activity;
    private final List items;

    public OtherCategoryConfigListener(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        // If the node is missing, the current grid stays as it is.
        if (data.exists()) {
            items.clear();
            activity.otherCategories.clear();
            for (DataSnapshot document : data.getChildren()) {
                String image = document.child("image").getValue(String.class);
                String itemTitle = document.child("title").getValue(String.class);
                activity.otherCategories.add(new AdKeyPair(image, itemTitle));
                Log.e(MainActivity.TAG, " categoryShayariModelList - " + itemTitle);
            }

            // This replaces activity.layoutManager, which CategoryConfigListener and
            // BannerListConfigListener also set, so the field holds whichever manager was assigned
            // last.
            activity.layoutManager = new GridLayoutManager(activity, 3);
            activity.shayariRecyclerView.setHasFixedSize(true);
            activity.shayariRecyclerView.setLayoutManager(activity.layoutManager);
            activity.shayariRecyclerView.setItemAnimator(new DefaultItemAnimator());
            activity.shayariAdapter = new CategoryAdapter(activity, activity.otherCategories);
            activity.shayariRecyclerView.setAdapter(activity.shayariAdapter);
            activity.shayariAdapter.notifyDataSetChanged();
            activity.shayariAdapter.listener = activity;
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

}
