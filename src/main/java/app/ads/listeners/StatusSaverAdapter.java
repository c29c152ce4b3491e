/*
 * Binds each status file to a row whose taps open it in WPVideoStatusActivity, save a copy, or
 * share a copy. getItemViewType passes each item's type to onCreateViewHolder, which inflates the
 * saver layouts, and onBindViewHolder wires all three buttons for the bound row. Save hands a
 * SaveClickListener this adapter and the row's File, and that listener calls copyFile and reads
 * savePath and activity from here. Share runs the same copyFile into the save folder, then sends
 * the copy through a FileProvider URI, with getMimeType choosing its type.
 */
package app.ads.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.R;
import com.taldadex.attitudestatus.Whats.Saver.WPVideoStatusActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Rows are video or image cards with view, share and save buttons. Each item's type field
 * chooses the view type.
 */
public class StatusSaverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read here and by SaveClickListener, so saved and shared copies land in the same folder:
     * <root> + savePath + file name.
     */
    public String savePath = "/Attitude Status WP/WSDownloader/";

    /**
     * Held by reference. The open and share handlers read it by index at tap time, while save
     * keeps the File it got at bind time.
     */
    public ArrayList<StatusParcelable> items;

    /**
     * Also used by SaveClickListener for its toasts, and by copyFile for the media scan.
     */
    public Activity activity;

    public StatusSaverAdapter(ArrayList<StatusParcelable> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's type field, not the adapter index. Values other than 0
        // and 1 match no case in onCreateViewHolder.
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any viewType other than 0 or 1; that case is logged and null is returned.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                // for video
                View v2 = inflater.inflate(R.layout.layout_whats_video_status_saver_item, parent, false);
                viewHolder = new StatusSaverAdapter.SaverVideoHolder(v2);
                Log.e("WP_Adapter", "Video LayoutInflater Show");
                break;
            case 1:

                View v = inflater.inflate(R.layout.layout_whats_image_status_saver_item, parent, false);
                viewHolder = new StatusSaverAdapter.SaverImageHolder(v);
                Log.e("WP_Adapter", "Image LayoutInflater Show");
                break;
        }
        if (viewHolder == null) {
            Log.e("WP_Adapter", "onCreateViewHolder viewHolder null");
        }


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each case must match the type that getItemViewType reported, for the holder cast below
        // to hold.
        switch (items.get(position).type) {
            case 0:
                final StatusSaverAdapter.SaverVideoHolder videoHolder = (StatusSaverAdapter.SaverVideoHolder) holder;

                // Built on the calling thread at every bind, at MINI_KIND size. It returns null
                // when the video cannot be read, which clears the image.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(items.get(position).file.getAbsolutePath(),
                        MediaStore.Video.Thumbnails.MINI_KIND);
                videoHolder.thumbnail.setImageBitmap(bitmap);

                videoHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Extras for the viewer: the path under "videoUrl", the marker "video",
                        // and the duration as the string "0".
                        Intent videoIntent = new Intent(activity,
                                WPVideoStatusActivity.class);
                        videoIntent.putExtra("duration", "0");
                        videoIntent.putExtra("videoUrl",
                                items.get(position).file.getAbsolutePath());
                        videoIntent.putExtra("video", "video");
                        activity.startActivity(videoIntent);
                    }
                });
                // A new SaveClickListener at each bind captures this row's File now, so a save
                // copies the file bound here even if items changes before the tap.
                videoHolder.downloadButton.setOnClickListener(new SaveClickListener(this,
                        items.get(position).file));
                // Share reads items at tap time, copies the file into the save folder and shares
                // that copy.
                videoHolder.shareButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            File source = items.get(position).file;
                            File file = new File(Environment.getExternalStorageDirectory().toString()
                                    + savePath + items.get(position).file.getName());
                            copyFile(source, file);
                            File newFile = new File(Environment.getExternalStorageDirectory().toString()
                                    + savePath + items.get(position).file.getName());
                            // The FileProvider authority is the package name plus ".provider".
                            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext()
                                    .getPackageName() + ".provider", newFile);
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                    activity.getResources().getString(R.string.download_more_from_link)
                                            + activity.getPackageName());
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            // The URI is a content URI, so getMimeType takes the type from the
                            // content resolver.
                            sendIntent.setType(getMimeType(uri));
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // When no app accepts ACTION_SEND, the ActivityNotFoundException is
                            // turned into a short toast.
                            try {
                                activity.startActivity(sendIntent);
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(activity.getApplicationContext(),
                                        activity.getResources().getString(R.string.whatsapp_not_installed),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            // Copy failures are only printed, and nothing is shared.
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 1:
                final StatusSaverAdapter.SaverImageHolder imageHolder = (StatusSaverAdapter.SaverImageHolder) holder;

                // Glide shows the placeholder while loading and the error drawable when the file
                // cannot be decoded.
                com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(items.get(position).file.getAbsolutePath())
                        .error(R.drawable.ic_error_24)
                        .placeholder(R.drawable.ic_image_24)
                        .into(imageHolder.thumbnail);

                imageHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same viewer with "imageUrl" and the marker "image".
                        Intent videoIntent = new Intent(activity,
                                WPVideoStatusActivity.class);
                        videoIntent.putExtra("duration", "0");
                        videoIntent.putExtra("imageUrl",
                                items.get(position).file.getAbsolutePath());
                        videoIntent.putExtra("image", "image");
                        activity.startActivity(videoIntent);
                    }
                });
                // Captures the File at bind time, the same way the video row's save button does.
                imageHolder.downloadButton.setOnClickListener(new SaveClickListener(this,
                        items.get(position).file));
                imageHolder.shareButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            File source = items.get(position).file;
                            // Follows the same copy-then-share steps as the video case.
                            File file = new File(Environment.getExternalStorageDirectory().toString()
                                    + savePath + items.get(position).file.getName());
                            copyFile(source, file);
                            File newFile = new File(Environment.getExternalStorageDirectory().toString()
                                    + savePath + items.get(position).file.getName());
                            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext()
                                    .getPackageName() + ".provider", newFile);
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                    activity.getResources().getString(R.string.download_more_from_link)
                                            + activity.getPackageName());
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            sendIntent.setType(getMimeType(uri));
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                activity.startActivity(sendIntent);
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(activity.getApplicationContext(),
                                        activity.getResources().getString(R.string.whatsapp_not_installed),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }


    }

    public String getMimeType(Uri uri) {
        String mimeType;
        if (uri.getScheme() != null) {
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver contentResolver = activity.getApplicationContext().getContentResolver();
                mimeType = contentResolver.getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
            }
        } else {
            mimeType = "*/*";
        }
        return mimeType;
    }

    /**
     * Public because SaveClickListener calls it. It creates missing folders and the file, copies
     * all bytes, then triggers a media scan of the result. IOException goes to the caller.
     */
    public void copyFile(File source, File destination) throws IOException {
        if (!destination.getParentFile().exists())
            destination.getParentFile().mkdirs();

        // If the file already exists, FileOutputStream truncates it, so the new copy replaces the
        // old one.
        if (!destination.exists()) {
            destination.createNewFile();
        }
        // Each opened channel is closed in finally even if the transfer throws, and closing it
        // closes its stream too.
        FileChannel src = null, dst = null;
        try {
            src = new FileInputStream(source).getChannel();
            dst = new FileOutputStream(destination).getChannel();
            // Requests the whole source length, written from position 0.
            dst.transferFrom(src, 0, src.size());
        } finally {
            if (src != null)
                src.close();
            if (dst != null)
                dst.close();
        }
        // Scans the file with an empty callback and then sends the older scan broadcast, so the
        // copy is announced both ways without waiting.
        MediaScannerConnection.scanFile(activity.getApplicationContext(),
                new String[]{destination.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(destination));
        activity.sendBroadcast(mediaScanIntent);
    }

    /**
     * Image row holder: it only looks up views, and every click handler is set in
     * onBindViewHolder.
     */
    public class SaverImageHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public CardView cardImage;
        public ImageView shareButton, downloadButton;

        public SaverImageHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageViewImageMedia);
            cardImage = itemView.findViewById(R.id.cardViewImageMedia);
            shareButton = itemView.findViewById(R.id.imageView_share);
            downloadButton = itemView.findViewById(R.id.imageView_down);
        }
    }

    /**
     * Video row holder: it uses the shared thumbnail id, with the _v ids for share and save.
     */
    public class SaverVideoHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public CardView cardVideo;
        public ImageView shareButton, downloadButton;

        public SaverVideoHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageViewImageMedia);
            cardVideo = itemView.findViewById(R.id.cardViewVideoMedia);
            shareButton = itemView.findViewById(R.id.imageView_share_v);
            downloadButton = itemView.findViewById(R.id.imageView_down_v);
        }
    }
}
