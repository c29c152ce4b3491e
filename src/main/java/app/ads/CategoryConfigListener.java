/*
 * Fills the main screen's status category grid from a Firebase snapshot. When the node exists, it
 * clears the passed list and statusCategories, then adds one AdKeyPair of image and title per
 * child. It then installs a three-column GridLayoutManager and a new CategoryItemAdapter on
 * statusRecyclerView, with the activity as the adapter's listener.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CategoryItemAdapter;
import app.model.AdKeyPair;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.taldadex.attitudestatus.Activity.MainActivity;

import java.util.List;

public class CategoryConfigListener implements ValueEventListener {
    private final MainActivity activity;
    private final List items;

    public CategoryConfigListener(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot data) {
        // If the node has no data, the grid keeps whatever the last update showed.
        if (data.exists()) {
            items.clear();
            activity.statusCategories.clear();
            for (DataSnapshot document : data.getChildren()) {
                String image = document.child("image").getValue(String.class);
                String itemTitle = document.child("title").getValue(String.class);
                activity.statusCategories.add(new AdKeyPair(image, itemTitle));
            }

            // With three columns, seven categories, for example, lay out as rows of 3, 3 and 1.
            // This also replaces activity.layoutManager, which the other list listeners write too.
            activity.layoutManager = new GridLayoutManager(activity, 3);
            activity.statusRecyclerView.setHasFixedSize(true);
            activity.statusRecyclerView.setLayoutManager(activity.layoutManager);
            activity.statusRecyclerView.setItemAnimator(new DefaultItemAnimator());
            activity.statusAdapter = new CategoryItemAdapter(activity, activity.statusCategories);
            activity.statusRecyclerView.setAdapter(activity.statusAdapter);
            activity.statusAdapter.notifyDataSetChanged();
            activity.statusAdapter.listener = activity;
        }

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

}
