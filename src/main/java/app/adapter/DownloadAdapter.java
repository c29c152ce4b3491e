/*
 * Lists saved images by file path. Each bind decodes the file at that path into a bitmap and
 * labels the row with its 1-based number. Every row has delete, share and whatsapp buttons, and
 * each reports the row view and adapter position to the listener field. Taps are dropped while
 * that field is null. The constructor keeps only the path list, by reference, so callers that
 * remove a file must update that list and notify the adapter.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.R;

import java.io.File;
import java.util.ArrayList;

import app.listener.OnViewTouchListener;

public class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * Each entry is a file system path that is handed straight to BitmapFactory.decodeFile.
     */
    public ArrayList<String> paths;
    /**
     * The constructor does not set this, and the buttons do nothing until it is assigned.
     */
    public OnViewTouchListener listener;

    /**
     * Finds the image, the number label and the three button layouts once per inflated row.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout whatsappLayout, shareLayout, deleteLayout;
        public TextView numberText;

        public DownloadViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView_down);
            this.shareLayout = view.findViewById(R.id.btn_share_layout);
            this.whatsappLayout = view.findViewById(R.id.btn_whtsp_layout);
            this.deleteLayout = view.findViewById(R.id.btn_delete_layout);
            this.numberText = view.findViewById(R.id.textView_number);

            this.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while the row is being removed, at NO_POSITION (-1), is ignored.
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        // All three buttons pass the whole row view captured by the constructor,
                        // not the tapped button. Delete maps to onViewDelete, share to
                        // onViewShare and whatsapp to onViewWhatsapp.
                        listener.onViewDelete(view, pos);
                    }
                }
            });

            // The share handler uses the same guard as delete and reports through onViewShare.
            this.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onViewShare(view, pos);
                    }
                }
            });

            // The whatsapp handler uses the same guard and reports through onViewWhatsapp.
            this.whatsappLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();

                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onViewWhatsapp(view, pos);
                    }
                }
            });

        }
    }

    public DownloadAdapter(Context context, ArrayList<String> paths) {
        this.paths = paths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.img_download_list, parent, false);
        return (RecyclerView.ViewHolder) (new DownloadViewHolder(v));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        File file = new File(this.paths.get(position));
        // The file is decoded on every bind, with no scaling or cache. decodeFile returns null for
        // a missing or undecodable file, and setImageBitmap(null) then leaves the image empty.
        Bitmap myBitmap =   BitmapFactory.decodeFile(this.paths.get(position));
        viewHolder.imageView.setImageBitmap(myBitmap);
        // Position 0 shows "1" and position 4 shows "5", so numbers follow the current order of
        // paths.
        viewHolder.numberText.setText(new StringBuilder("").append(position + 1).toString());
    }

    @Override
    public int getItemCount() {
        // An empty path list shows no rows.
        return this.paths.size();
    }
}
