/*
 * Shows StatusItem texts, each with a heart that is red when the same text is among the favorites
 * read from FavoriteDbHelper and white otherwise. Every bind opens a new FavoriteDbHelper, reads
 * the whole favorites list and scans it for an exact text match, so the heart reflects the
 * database at bind time. Six views per row report the tapped view and adapter position to the
 * listener field. Each does nothing while that field is null or the row has no position.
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

import com.taldadex.attitudestatus.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.FavoriteDbHelper;
import app.listener.OnViewActionListener;
import app.model.StatusItem;

public class FavoriteAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<StatusItem> items;
    /**
     * The constructor leaves this null, so callers assign it after creating the adapter.
     */
    public OnViewActionListener listener;

    public FavoriteAdapter(Context context, List<StatusItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_favo_status_item, parent, false);
        return new FavoriteAdapter.FavoriteViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteAdapter.FavoriteViewHolder container = (FavoriteAdapter.FavoriteViewHolder) holder;
        StatusItem item = this.items.get(position);
        container.statusText.setText(item.text);

        //check favorite
        boolean isFavorite = false;
        // item.text must be non-null, since equals is called on it.
        String text = item.text;
        List<StatusItem> statusItemList;
        // This is one database read per bind, so n bound rows mean n full reads of the favorites
        // list.
        FavoriteDbHelper db = new FavoriteDbHelper(context);
        statusItemList = new ArrayList<>();
        statusItemList = db.getFavorites();
        // The loop stops at the first exact, case-sensitive match. With favorites "a" and "b" and
        // text "b", the match is at g = 1 and the heart turns red. An empty list leaves the heart
        // white.
        for (int g = 0; g < statusItemList.size(); g++) {
            if (text.equals(statusItemList.get(g).text)) {
                isFavorite = true;
                break;
            }
        }

        // Both icons are set explicitly because holders are recycled and would otherwise keep the
        // previous row's heart.
        if (isFavorite)
            container.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24);
        else
            container.favoriteIcon.setImageResource(R.drawable.ic_favorite_white_24);

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public LinearLayout shareLayout, fullLayout, deleteLayout, copyLayout, imageEditLayout;
        public ImageView favoriteIcon;
        /**
         * Looks up the text, the five button layouts and the heart icon once per inflated row,
         * then wires each clickable view to its own listener method.
         */
        public FavoriteViewHolder(View view) {
            super(view);
            this.statusText = view.findViewById(R.id.textView_status);

            this.shareLayout = view.findViewById(R.id.btn_share_layout);
            this.fullLayout = view.findViewById(R.id.btn_full_layout);
            this.deleteLayout = view.findViewById(R.id.btn_delete_layout);
            this.copyLayout = view.findViewById(R.id.btn_copy_layout);
            this.imageEditLayout = view.findViewById(R.id.btn_image_edit_layout);

            this.favoriteIcon = view.findViewById(R.id.imageView_favo);


            // Tapping the status text itself reports through onViewFavorite.
            this.statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onViewFavorite(v, pos);
                    }
                }
            });

            // The share layout reports through onViewEdit.
            this.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onViewEdit(v, pos);
                    }
                }
            });

            // The full layout reports through onViewShare.
            this.fullLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read only when a listener exists. A tap at NO_POSITION
                    // (-1), during removal, is ignored.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        int pos = getAdapterPosition();
                        listener.onViewShare(v, pos);
                    }
                }
            });

            // The copy layout reports through onViewCopy.
            this.copyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        int pos = getAdapterPosition();
                        listener.onViewCopy(v, pos);
                    }
                }
            });

            // The image edit layout reports through onViewWhatsapp.
            this.imageEditLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        int pos = getAdapterPosition();
                        listener.onViewWhatsapp(v, pos);
                    }
                }
            });

            // Delete passes only the view and position, and this adapter does not remove the item
            // from items itself.
            this.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onViewDelete(v, pos);
                    }
                }
            });


        }
    }
}
