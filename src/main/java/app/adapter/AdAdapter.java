/*
 * Binds a list of AdUnitInfo records to rows inflated from list_custom_ad_item, showing each
 * record's image through Glide along with its title and button text. The adapter keeps the
 * caller's list itself, so the row count and contents follow that list at each bind. A tap on a
 * row goes to the listener field with the row view and its adapter position. While that field is
 * null, taps do nothing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.R;

import java.util.List;

import app.listener.OnViewIndexChangeListener;
import app.model.AdUnitInfo;

public class AdAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AdUnitInfo> items;
    /**
     * The constructor does not set this, so assign it afterwards to receive row taps.
     */
    public OnViewIndexChangeListener listener;

    public AdAdapter(Context context, List<AdUnitInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_custom_ad_item, parent, false);
        return new AdViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder container = (AdViewHolder) holder;
        // Glide then loads ad.image into the thumbnail, showing colorPrimary until it arrives and
        // caching it with DiskCacheStrategy.ALL.
        AdUnitInfo ad = this.items.get(position);
        // load the image with Glide into the thumbnail
        com.bumptech.glide.Glide.with(this.context).load(ad.image).placeholder(R.color.colorPrimary).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(container.thumbnail);
        container.titleText.setText(ad.title);
        container.actionButton.setText(ad.buttonText);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * This class is inner, not static, so its click handler reads the adapter's listener field at
     * tap time. A listener assigned after rows exist still gets taps.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView titleText,actionButton;

        public AdViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.imageView_ad);
            this.titleText = view.findViewById(R.id.textView_ad);
            this.actionButton = view.findViewById(R.id.button_ad);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) if the row was
                    // removed or a layout is pending, and such a tap is ignored.
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onAppAdClick(v, pos);
                    }

                }
            });
        }
    }
}
