/*
 * Offers a fixed list of 17 font files. Each row previews its font by loading it from the app's
 * assets/fonts/ folder into the demo text, and the selected row is marked with a check icon. A tap
 * reports the font file name to the listener given at construction, stores the row in
 * selectedPosition and rebinds every row to move the check. While selectedPosition holds its
 * starting value of -1, no row is checked.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.R;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter {

    public Context context;
    public FontSelectListener listener;
    public List<String> fontNames;

    /**
     * This is an index into fontNames, and -1 means nothing is chosen yet.
     */
    public int selectedPosition = -1;

    public FontAdapter(Context context, FontSelectListener listener) {
        this.context = context;
        this.listener = listener;

        // The order fixes each position: position 0 is "Antonio-Bold.ttf" and position 16 is
        // "SEASRN.ttf". Every name must exist under assets/fonts/, since createFromAsset throws
        // for a missing asset.
        this.fontNames = new ArrayList<>();
        fontNames.add("Antonio-Bold.ttf");
        fontNames.add("Antonio-Light.ttf");
        fontNames.add("Antonio-Regular.ttf");
        fontNames.add("Aclonica-Regular.ttf");
        fontNames.add("Baloo-Regular.ttf");
        fontNames.add("Arizonia-Regular.ttf");
        fontNames.add("BungeeShade-Regular.ttf");
        fontNames.add("Catterpillar.otf");
        fontNames.add("ChunkFive-Regular.otf");
        fontNames.add("L_Italic.otf");
        fontNames.add("LeagueGothic-Italic.otf");
        fontNames.add("LeagueGothicRegular.otf");
        fontNames.add("LeagueGothic-Regular.otf");
        fontNames.add("LeagueSpartan-Bold.otf");
        fontNames.add("Sofia-Regular.otf");
        fontNames.add("LittleLordFontleroyNF.otf");
        fontNames.add("SEASRN.ttf");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_font_item, parent, false);
        return new FontViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder container = (FontViewHolder) holder;
        // Both branches set the icon because holders are recycled and would otherwise keep an
        // earlier check.
        if (selectedPosition == position)
            container.checkIcon.setVisibility(View.VISIBLE);
        else
            container.checkIcon.setVisibility(View.INVISIBLE);
        // Position 0 builds "fonts/Antonio-Bold.ttf". A new Typeface is created on each bind, with
        // no caching.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), new StringBuilder("fonts/").append(this.fontNames.get(position)).toString());
        container.nameText.setText(this.fontNames.get(position));
        // Only the demo text gets the font, and the name label keeps the layout's own typeface.
        container.demoText.setTypeface(tf);
    }

    @Override
    public int getItemCount() {
        return this.fontNames.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon;
        public TextView nameText, demoText;

        public FontViewHolder(View view) {
            super(view);
            demoText = view.findViewById(R.id.text_font_demo);
            nameText = view.findViewById(R.id.text_font_name);
            checkIcon = view.findViewById(R.id.img_check);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be non-null, since it is called without a check. A tap at
                    // position -1, from an unbound holder, is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener gets the bare file name, such as "Antonio-Bold.ttf", without
                    // the "fonts/" prefix.
                    listener.onFontSelected(fontNames.get(getAdapterPosition()));
                    selectedPosition = getAdapterPosition();
                    // Rebinding every row lets the visibility branch in onBindViewHolder hide the
                    // old check.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The single callback receives one entry of fontNames each time a row is tapped.
     */
    public interface FontSelectListener {
        void onFontSelected(String name);
    }
}
