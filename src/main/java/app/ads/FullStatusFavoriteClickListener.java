package app.ads;

import android.view.View;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;
import com.taldadex.attitudestatus.R;

public class FullStatusFavoriteClickListener implements View.OnClickListener {
    private final FullStatusDetailsActivity activity;

    public FullStatusFavoriteClickListener(FullStatusDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Toggles the status on screen: removes it, or adds the status text at position. The icon
        // is set to match the new state.
        if (activity.isFavorite(activity.statusList.get(activity.position).text)) {
            activity.favoriteStore.removeFavorite(activity.statusList.get(activity.position).text, activity);
            activity.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_24);
        } else {
            activity.favoriteStore.addFavorite(activity.statusList.get(activity.position).text, activity);
            activity.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24);
        }
        // statusAdapter.notifyDataSetChanged() runs after either branch.
        activity.statusAdapter.notifyDataSetChanged();
    }

}
