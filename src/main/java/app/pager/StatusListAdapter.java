/*
 * Binds each MediaInfo to a card showing its title, its size as text and a circular icon tinted
 * with its colour, and gives each card an ActionClickListener that reports the tapped row's
 * section to a StatusActionListener. The list, context and listener given to the constructor are
 * kept in public fields. The click listener reads the listener field from the adapter only when
 * tapped, so replacing that field changes where later taps go.
 */
package app.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaInfo;

import com.taldadex.attitudestatus.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StatusListAdapter extends RecyclerView.Adapter {
  public StatusActionListener listener;
  public List<MediaInfo> items;
  public Context context;

  public StatusListAdapter(Context context, List<MediaInfo> items, StatusActionListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent is passed so the row's layout params are resolved against it, with attachToRoot
    // false because RecyclerView adds the view itself.
    View view = LayoutInflater.from(context).inflate(R.layout.layout_whats_first_recycler_list, parent, false);
    return new StatusViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    StatusViewHolder viewHolder = (StatusViewHolder) holder;
    // The position comes from RecyclerView and is below getItemCount, which reads this same list,
    // so items must be changed together with a notify call.
    MediaInfo item = items.get(position);
    // The size goes through String.valueOf, so a null size shows as "null".
    viewHolder.titleText.setText(item.title);
    viewHolder.dataText.setText(String.valueOf(item.size));
    // The same colour sets both the background and the border.
    viewHolder.imageView.setCircleBackgroundColor(androidx.core.content.ContextCompat.getColor(viewHolder.imageView.getContext(), item.color));
    viewHolder.imageView.setBorderColor(androidx.core.content.ContextCompat.getColor(viewHolder.imageView.getContext(), item.color));
    viewHolder.imageView.setImageResource(item.icon);

    // A fresh listener is attached on every bind; it holds the holder, not this position, so the
    // row is looked up again when the card is tapped.
    viewHolder.cardView.setOnClickListener(new ActionClickListener(this, viewHolder));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public interface StatusActionListener {
    void onVideosClick();
    void onAudioClick();
    void onDocumentsClick();
    void onImagesClick();
  }

  public class StatusViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText, dataText;
    public CircleImageView imageView;
    public CardView cardView;

    public StatusViewHolder(View itemView) {
      super(itemView);
      // All four ids come from the app's R. All
      // four must exist in the inflated layout, or findViewById returns null.
      titleText = itemView.findViewById(R.id.title);
      dataText = itemView.findViewById(R.id.data);
      imageView = itemView.findViewById(R.id.image);
      cardView = itemView.findViewById(R.id.recycler_view);

    }
  }

}
