/*
 * Shows status files as video or image cards in a RecyclerView, each with open, share and delete
 * buttons. getItemViewType returns each item's type, onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder fills the thumbnail and wires the open and share taps. Sharing
 * first copies the file into savePath under external storage with copyFile, then sends the copy
 * through a FileProvider URI whose type comes from getMimeType. Delete taps are not handled here:
 * the holders pass the view and row position to the StatusActionListener kept in listener.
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

public class StatusDownloaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by the caller after construction; while it is null, delete taps on either holder do
     * nothing.
     */
    public StatusActionListener listener;
    /**
     * Joined as external storage root + savePath + file name, so it needs both its leading and
     * trailing slash: a.mp4 ends up at <root>/Attitude Status WP/WSDownloader/a.mp4.
     */
    public String savePath = "/Attitude Status WP/WSDownloader/";

    /**
     * Kept by reference and read by index on every bind and tap, so edits the caller makes to this
     * list show up here.
     */
    public ArrayList<StatusParcelable> items;

    /**
     * Supplies context, resources, activity launches and the media scan broadcast for every
     * handler and for copyFile.
     */
    public Activity activity;

    public StatusDownloaderAdapter(ArrayList<StatusParcelable> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's type field: 0 is video, 1 is image. Any other value
        // matches no case in onCreateViewHolder.
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null when viewType is neither 0 nor 1; that case is only logged below, and null is
        // returned.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                // for video
                View v2 = inflater.inflate(R.layout.layout_whats_video_status_downldr_item, parent, false);
                viewHolder = new StatusDownloaderAdapter.DownloaderVideoHolder(v2);
                Log.e("WP_Adapter", "Video LayoutInflater Show");
                break;
            case 1:

                View v = inflater.inflate(R.layout.layout_whats_image_status_downldr_item, parent, false);
                viewHolder = new StatusDownloaderAdapter.DownloaderImageHolder(v);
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
        // Switches on the same type field that getItemViewType returned, so each case casts the
        // holder that was created for that type.
        switch (items.get(position).type) {
            case 0:
                final StatusDownloaderAdapter.DownloaderVideoHolder videoHolder = (StatusDownloaderAdapter.DownloaderVideoHolder) holder;

                // Decodes a frame from the video on the calling thread at every bind. When no
                // thumbnail can be made, the call returns null and the image is cleared.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(items.get(position).file.getAbsolutePath(),
                        MediaStore.Video.Thumbnails.MINI_KIND);
                videoHolder.thumbnail.setImageBitmap(bitmap);

                // position is the index at bind time; the file is looked up in items only when the
                // tap happens.
                videoHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The viewer gets the absolute path under "videoUrl", the marker "video",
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
                videoHolder.shareButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            File source = items.get(position).file;
                            // Sharing first copies the file into the save folder, replacing any
                            // copy with the same name, and then shares that copy rather than the
                            // original.
                            File file = new File(Environment.getExternalStorageDirectory().toString()
                                    + savePath + items.get(position).file.getName());
                            copyFile(source, file);
                            File newFile = new File(Environment.getExternalStorageDirectory().toString()
                                    + savePath + items.get(position).file.getName());
                            // The authority is the package name plus ".provider"; FileProvider
                            // maps the copy's path to a content URI under it.
                            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext()
                                    .getPackageName() + ".provider", newFile);
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            // The text extra is the link string with the package name appended.
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                    activity.getResources().getString(R.string.download_more_from_link)
                                            + activity.getPackageName());
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            // For this content URI, getMimeType asks the content resolver, so the
                            // provider supplies the type.
                            sendIntent.setType(getMimeType(uri));
                            // Lets the receiving app read the content URI without storage access
                            // of its own.
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // If no app can handle ACTION_SEND, the launch throws
                                // ActivityNotFoundException and a short toast is shown instead.
                                activity.startActivity(sendIntent);
                            } catch (ActivityNotFoundException ex) {
                                Toast.makeText(activity.getApplicationContext(),
                                        activity.getResources().getString(R.string.whatsapp_not_installed),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            // A failed copy is only printed: no share is sent and the user sees no
                            // message.
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 1:
                final StatusDownloaderAdapter.DownloaderImageHolder imageHolder = (StatusDownloaderAdapter.DownloaderImageHolder) holder;

                // Glide shows the placeholder while the file loads and the error drawable if it
                // cannot be decoded.
                com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(items.get(position).file.getAbsolutePath())
                        .error(R.drawable.ic_error_24)
                        .placeholder(R.drawable.ic_image_24)
                        .into(imageHolder.thumbnail);

                imageHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the same viewer as for videos, but with the path under "imageUrl"
                        // and the marker "image".
                        Intent videoIntent = new Intent(activity,
                                WPVideoStatusActivity.class);
                        videoIntent.putExtra("duration", "0");
                        videoIntent.putExtra("imageUrl",
                                items.get(position).file.getAbsolutePath());
                        videoIntent.putExtra("image", "image");
                        activity.startActivity(videoIntent);
                    }
                });

                imageHolder.shareButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            File source = items.get(position).file;
                            // Follows the same copy-then-share steps as the video case, wired to
                            // this holder's share button.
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
     * Copies source into destination byte for byte, creating missing parent folders and the empty
     * file first, then registers the copy with the media store. An IOException from opening or
     * transferring reaches the caller, and the scan steps run only after a copy that did not
     * throw.
     */
    public void copyFile(File source, File destination) throws IOException {
        if (!destination.getParentFile().exists())
            destination.getParentFile().mkdirs();

        // FileOutputStream truncates an existing file, so an older copy with the same name is
        // replaced.
        if (!destination.exists()) {
            destination.createNewFile();
        }
        // Closing in finally releases whichever channel was opened, even when opening the other
        // one or the transfer throws; closing a channel also closes its stream.
        FileChannel src = null, dst = null;
        try {
            src = new FileInputStream(source).getChannel();
            dst = new FileOutputStream(destination).getChannel();
            // Asks for src.size() bytes, written from position 0 of the destination.
            dst.transferFrom(src, 0, src.size());
        } finally {
            if (src != null)
                src.close();
            if (dst != null)
                dst.close();
        }
        // Scans the new file with no MIME hint and an empty callback, so nothing waits for the
        // scan to finish.
        MediaScannerConnection.scanFile(activity.getApplicationContext(),
                new String[]{destination.getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
        // Also sends the older scan broadcast for the same file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(destination));
        activity.sendBroadcast(mediaScanIntent);
    }
    /**
     * Image row: finds the thumbnail, card, share and delete views once per holder.
     */
    public class DownloaderImageHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public CardView cardImage;
        public ImageView shareButton, deleteButton;

        public DownloaderImageHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageViewImageMedia);
            cardImage = itemView.findViewById(R.id.cardViewImageMedia);
            shareButton = itemView.findViewById(R.id.imageView_share);
            deleteButton = itemView.findViewById(R.id.imageView_delete);
            // Wired once per holder rather than at each bind. getAdapterPosition is read at tap
            // time, so the reported row follows moves in the list.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are forwarded only when a listener has been set, and not at
                    // NO_POSITION (-1).
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onActionClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Video row: it uses the same thumbnail id as the image row, but has its own card id and the
     * _v ids for share and delete.
     */
    public class DownloaderVideoHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public CardView cardVideo;
        public ImageView shareButton, deleteButton;

        public DownloaderVideoHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageViewImageMedia);
            cardVideo = itemView.findViewById(R.id.cardViewVideoMedia);
            shareButton = itemView.findViewById(R.id.imageView_share_v);
            deleteButton = itemView.findViewById(R.id.imageView_delete_v);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onActionClick(v, getAdapterPosition());
                    }
                }
            });

        }
    }
}
