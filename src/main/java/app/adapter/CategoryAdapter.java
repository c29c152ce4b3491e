/*
 * Binds AdKeyPair entries to rows from list_category_shayari_item. Each key is the image source
 * that Glide loads into a circular thumbnail, and each value is the label. Taps forward the row
 * view and adapter position to onOtherCategoryClick on the listener field, and are dropped while
 * that field is null.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.listener.OnViewLongPressListener;
import app.model.AdKeyPair;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AdKeyPair> items;
    /**
     * The constructor leaves this null, so assign it afterwards for taps to be delivered.
     */
    public OnViewLongPressListener listener;

    public CategoryAdapter(Context context, List<AdKeyPair> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category_shayari_item, parent, false);
        return new CategoryAdapter.CategoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryAdapter.CategoryViewHolder container = (CategoryAdapter.CategoryViewHolder) holder;
        // The key must be something Glide can load. Until it loads, the thumbnail shows
        // colorPrimary, and DiskCacheStrategy.ALL keeps the result on disk.
        AdKeyPair ad = this.items.get(position);
        // load the image with Glide into the thumbnail
        com.bumptech.glide.Glide.with(this.context).load(ad.key).placeholder(R.color.colorPrimary).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(container.thumbnail);
        // Only the value is shown as text, and the key feeds only the image.
        container.nameText.setText(ad.value);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * This is an inner class, so its handler reads the listener at tap time rather than when the
     * row was built.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView thumbnail;
        public TextView nameText;

        public CategoryViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.imageView_cate);
            this.nameText = view.findViewById(R.id.textView_cate);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This can be NO_POSITION (-1) during removal or a pending layout, and such a
                    // tap is ignored.
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onOtherCategoryClick(v, pos);
                    }

                }
            });
        }
    }
}
