/*
 * Shows AdRecord background images, loaded by Glide from each record's link, and marks the single
 * selected row with a check icon. A tap passes that row's link to the listener given at
 * construction, records the row index in selectedPosition and redraws every row, which moves the
 * check. While selectedPosition holds its starting value of -1, no row shows a check.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.R;

import java.util.List;

import app.model.AdRecord;

public class BackgroundAdapter extends RecyclerView.Adapter {

    public BackgroundSelectListener listener;
    public Context context;
    public List<AdRecord> items;
    /**
     * This holds an index, not a record, so inserting or removing items leaves the check at the
     * same index.
     */
    public int selectedPosition = -1;

    public BackgroundAdapter(Context context, List<AdRecord> items, BackgroundSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_image_bg_item, parent, false);
        return new BackgroundAdapter.BackgroundViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundAdapter.BackgroundViewHolder container = (BackgroundAdapter.BackgroundViewHolder) holder;
        // Both branches are needed because holders are recycled. With selectedPosition 2, row 2
        // shows the check and every other row hides it while keeping its space (INVISIBLE).
        if (selectedPosition == position)
            container.checkIcon.setVisibility(View.VISIBLE);
        else
            container.checkIcon.setVisibility(View.INVISIBLE);
        AdRecord item = this.items.get(position);
        // load the background image with Glide
        com.bumptech.glide.Glide.with(this.context).load(item.link).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.ic_image_24).into(container.backgroundImage);

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class BackgroundViewHolder extends RecyclerView.ViewHolder {

        public ImageView backgroundImage, checkIcon;

        public BackgroundViewHolder(View view) {
            super(view);
            backgroundImage = view.findViewById(R.id.imageView_bg);
            checkIcon = view.findViewById(R.id.img_check);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives item.link, the same value used as the image source,
                    // before the selection index changes. It must be non-null. A tap at
                    // NO_POSITION (-1), during removal or a pending layout, is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onBackgroundSelected(items.get(getAdapterPosition()).link);
                    selectedPosition = getAdapterPosition();
                    // Rebinding all rows is what hides the previous check, through the visibility
                    // branch in onBindViewHolder.
                    notifyDataSetChanged();
                }
            });

        }
    }

    public interface BackgroundSelectListener {
        /**
         * This receives the record's link, despite the parameter name.
         */
        void onBackgroundSelected(String name);
    }
}
