/*
 * Shows a list of text-size strings with a check mark on the one tapped last. A tap reports the
 * tapped string to TextSizeListener, stores its position in selectedPosition and rebinds every
 * row. onBindViewHolder then shows the check only on the row whose position equals
 * selectedPosition.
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

public class TextSizeAdapter extends RecyclerView.Adapter {
    public List<String> items;
    public TextSizeListener listener;
    /**
     * -1 means nothing is selected yet, so no row shows the check until the first tap. It is a
     * position, not a value, so it points at a different string if items changes order.
     */
    public int selectedPosition = -1;
    public TextSizeAdapter(Context context, List<String> items, TextSizeListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    // creates the view holder for a row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_text_size_item, parent, false);
        return new TextSizeViewHolder(itemView);
    }

    // binds a row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextSizeViewHolder holder = (TextSizeViewHolder) viewHolder;
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when the
        // check moves. Example: after row 2 is tapped, only row 2 matches and shows the check.
        if (selectedPosition == position) holder.checkIcon.setVisibility(View.VISIBLE);
        else holder.checkIcon.setVisibility(View.INVISIBLE);
        holder.text.setText(items.get(position));
    }

    // item count
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the string at the tapped position, exactly as stored in items.
     */
    public interface TextSizeListener {
        void onSelect(String size);
    }

    public class TextSizeViewHolder extends RecyclerView.ViewHolder{
        public TextView text;
        public ImageView checkIcon;
        public TextSizeViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text_text_size);
            checkIcon = itemView.findViewById(R.id.img_check);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listener is not null-checked, so the constructor must get a non-null one. It
                    // is told before selectedPosition changes. A tap at NO_POSITION (-1) is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onSelect(items.get(getAdapterPosition()));
                    selectedPosition = getAdapterPosition();
                    // refresh all rows so the check mark moves
                    TextSizeAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
