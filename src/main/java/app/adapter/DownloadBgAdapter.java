package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.R;

import java.util.List;

import app.listener.OnViewStateListener;
import app.model.AdRecord;

public class DownloadBgAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AdRecord> items;
    public List<AdRecord> downloadedItems;
    public OnViewStateListener listener;

    public DownloadBgAdapter(Context context, List<AdRecord> items, List<AdRecord> myBgs) {
        this.context = context;
        this.items = items;
        this.downloadedItems = myBgs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_image_down_bg_layout, parent, false);
        return new DownloadBgAdapter.DownloadBgViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadBgAdapter.DownloadBgViewHolder container = (DownloadBgAdapter.DownloadBgViewHolder) holder;
        AdRecord item = this.items.get(position);
        // The holder may be recycled, so the row is reset to loading, not downloaded, with buttons
        // disabled until ImageLoadListener reports a result.
        container.progressBar.setVisibility(View.VISIBLE);
        container.downCard.setVisibility(View.VISIBLE);
        container.deleteCard.setVisibility(View.GONE);
        container.downCard.setClickable(false);
        container.deleteCard.setClickable(false);

        // load the image with Glide; the listener re-enables the buttons
        com.bumptech.glide.Glide.with(this.context).load(item.link).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .listener(new ImageLoadListener(DownloadBgAdapter.this, container))
                .into(container.imageView);

        // A record counts as downloaded when its name exactly equals a downloaded record's name,
        // so item.name must be non-null. The loop does not break, so every comparison is logged.
        // An empty list leaves the download card showing.
        for (int i = 0; i < downloadedItems.size(); i++) {

            if (item.name.equals(downloadedItems.get(i).name)) {
                container.downCard.setVisibility(View.GONE);
                container.deleteCard.setVisibility(View.VISIBLE);
                // This enables both cards even before the image finishes. A later failure callback
                // disables them again.
                container.deleteCard.setClickable(true);
                container.downCard.setClickable(true);

                // This logs at error level once per comparison on every bind.
                Log.e("BGStoreRecycler", "Match = Down GONE -- " + item.name + " == " + downloadedItems.get(i).name);
            } else {
                Log.e("BGStoreRecycler", "File Name Not Match - DELETE is VISIBLE" + item.name + " == " + downloadedItems.get(i).name);

            }
        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class DownloadBgViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public CardView downCard, deleteCard;
        public ProgressBar progressBar;

        public DownloadBgViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView_bg);
            this.deleteCard = view.findViewById(R.id.cardView_delete);
            this.downCard = view.findViewById(R.id.cardView_down);
            // The id comes from R and resolves only if the inflated layout uses
            // that same id.
            this.progressBar = view.findViewById(R.id.progress_circular);

            this.downCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // downCard maps to onViewDownload and deleteCard to onViewDelete. A tap at
                    // NO_POSITION (-1), during removal or a pending layout, is ignored.
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onViewDownload(v, pos);
                    }
                }
            });

            this.deleteCard.setOnClickListener(new View.OnClickListener() {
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
