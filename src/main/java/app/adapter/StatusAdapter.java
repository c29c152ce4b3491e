/*
 * Binds a list of StatusItem rows into a RecyclerView and shows each row's favorite icon by
 * checking the favorites database. onCreateViewHolder inflates a row, and its StatusViewHolder
 * wires six click targets. onBindViewHolder fills in the text and picks the icon. The statuses
 * list is held by reference, so getItemCount and binding read whatever it holds at that moment.
 * The listener field is set from outside after construction, and taps do nothing until it is set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.FavoriteDbHelper;
import app.listener.OnViewMenuListener;
import app.model.StatusItem;

import com.taldadex.attitudestatus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists status rows and marks each row whose text is stored in the favorites database. Clicks are
 * passed to listener with the value of getAdapterPosition(), except at NO_POSITION.
 */
public class StatusAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This is the caller's list, not a copy. Changing it needs a notify call so the RecyclerView
     * rebinds.
     */
    public List<StatusItem> statuses;
    /**
     * May stay null, because every click handler checks it before calling.
     */
    public OnViewMenuListener listener;
    public StatusAdapter(Context context, List<StatusItem> statuses) {
        super();
        this.context = context;
        this.statuses = statuses;
        new FavoriteDbHelper(context);
    }

    // creates the view holder for a row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the row XML apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_status_item, parent, false);
        return new StatusViewHolder(itemView);
    }

    // binds a row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;
        StatusItem item = statuses.get(position);
        holder.statusText.setText(item.text);

        boolean isFav = false;
        String statusText = item.text;

        // The favorites are read from the database on every bind, so a rebound row reflects any
        // favorites added or removed since its last bind.
        FavoriteDbHelper favoriteDbHelper = new FavoriteDbHelper(context);
        ArrayList<StatusItem> favoriteList = new ArrayList<>();
        favoriteList = favoriteDbHelper.getFavorites();

        // Exact, case-sensitive text match against every stored favorite, ignoring id. Example:
        // with stored texts "A" and "B" and row text "B", isFav is set on the second pass and the
        // row gets the red icon. item.text must be non-null, since equals is called on it.
        for (int i = 0; i < favoriteList.size(); i++) {
            if (statusText.equals(favoriteList.get(i).text))
                isFav = true;
        }

        // Both branches set an image, so a recycled holder never keeps the previous row's icon.
        if (isFav) holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24);
        else holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_24);

    }

    // item count
    @Override
    public int getItemCount() {
        return statuses.size();
    }

    /**
     * An inner class, so its handlers read the adapter's current listener field at click time.
     */
    public class StatusViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText;
        public ImageView favoriteIcon, backgroundImage;
        public LinearLayout shareLayout,fullLayout,favoriteLayout,copyLayout,editLayout;
        public StatusViewHolder(View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.textView_status);
            favoriteIcon = itemView.findViewById(R.id.imageView_favo);
            backgroundImage = itemView.findViewById(R.id.imageView_bg);
            shareLayout = itemView.findViewById(R.id.btn_share_layout);
            fullLayout = itemView.findViewById(R.id.btn_full_layout);
            favoriteLayout = itemView.findViewById(R.id.btn_favo_layout);
            copyLayout = itemView.findViewById(R.id.btn_copy_layout);
            editLayout = itemView.findViewById(R.id.btn_image_edit_layout);

            // Each control reports to its own callback: text to onViewText, share to
            // onViewShare, full to onViewFull, copy to onViewCopy, edit to onViewEdit and
            // favorite to onViewFavorite. Keep this mapping in step with the listener.
            statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows moves and removals. NO_POSITION means the row is mid-change, and the
                    // tap is dropped.
                    int p = getAdapterPosition();
                    if (listener != null && p != RecyclerView.NO_POSITION) {
                        listener.onViewText(view, p);
                    }
                }
            });

            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int p = getAdapterPosition();
                    if (listener != null && p != RecyclerView.NO_POSITION) {
                        listener.onViewShare(view, p);
                    }
                }
            });

            fullLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int p = getAdapterPosition();
                    if (listener != null && p != RecyclerView.NO_POSITION) {
                        listener.onViewFull(view, p);
                    }
                }
            });

            copyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int p = getAdapterPosition();
                    if (listener != null && p != RecyclerView.NO_POSITION) {
                        listener.onViewCopy(view, p);
                    }
                }
            });

            editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int p = getAdapterPosition();
                    if (listener != null && p != RecyclerView.NO_POSITION) {
                        listener.onViewEdit(view, p);
                    }
                }
            });

            favoriteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int p = getAdapterPosition();
                    if (listener != null && p != RecyclerView.NO_POSITION) {
                        listener.onViewFavorite(view, p);
                    }

                }
            });
        }
    }

}
