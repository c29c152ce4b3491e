/*
 * Shows the images from a public Pictures subfolder in a RecyclerView and handles share, WhatsApp
 * and delete taps that DownloadAdapter routes back through OnViewTouchListener. loadImages fills
 * imagePaths from disk. onCreateView and the swipe-to-refresh handler build an adapter over that
 * list, or show an empty message instead. Sharing decodes the chosen file, rewrites it as a PNG in
 * app-specific storage and sends it through a FileProvider content URI. Tap positions index
 * straight into imagePaths, so the list must match what the adapter shows.
 */
package app.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.DownloadAdapter;
import app.listener.OnViewTouchListener;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.R;

import app.util.LogHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists images from public Pictures/"Attitude Images"; share goes to any app, WhatsApp to
 * WhatsApp only, delete asks first.
 */
public class DownloadFragment extends Fragment implements OnViewTouchListener {
    public RecyclerView recyclerView;
    /**
     * Absolute paths in listing order. The adapter is built from this list, and positions reported
     * by taps are looked up in it.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public DownloadAdapter adapter;
    /**
     * Result of the last folder listing; it is null when the folder could not be listed.
     */
    public File[] imageFiles;
    /**
     * Holds the Pictures folder during loadImages and the file picked for deletion in
     * onViewDelete, so each use overwrites the other.
     */
    public File selectedFile;
    public TextView emptyView;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Copies the bitmap to a PNG in the app's external Pictures folder and returns a FileProvider
     * content URI, or null on IOException or when the image could not be decoded.
     */
    public final Uri saveBitmapToUri(Bitmap bitmap, Context context, View v, int i) {
        Uri uri;
        if (bitmap == null) {
            return null;
        }
        try {
            // The name comes from the item position, e.g. position 2 gives attitude_status_2.png,
            // so sharing the same position again overwrites the earlier copy.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "attitude_status_" + i + ".png");
            FileOutputStream fOut = new FileOutputStream(file);
            // The quality value is ignored for lossless PNG, so the copy can be larger than a JPEG
            // source.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException, which this catch does not handle.
            uri = FileProvider.getUriForFile(v.getContext(), "com.taldadex.attitudestatus.provider", file);
        } catch (IOException e) {
            e.printStackTrace();

            uri = null;
        }
        return uri;
    }


    @Override
    public void onViewShare(View view, int position) {
        // decodeFile returns null for an unreadable or non-image file; saveBitmapToUri then
        // returns null, so EXTRA_STREAM is null and only the text is shared.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePaths.get(position));

        Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
        shareIntent2.setType("image/*");
        // The text pairs the app name with a store link built from the running package name.
        shareIntent2.putExtra(Intent.EXTRA_TEXT, LogHelper.newLogBuilder("Download '").append(getString(R.string.app_name))
                .append("' App Now Click this link : \n http://play.google.com/store/apps/details?id=")
                .append(view.getContext().getPackageName()).toString());
        shareIntent2.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(bitmap, view.getContext(), view, position));
        startActivity(Intent.createChooser(shareIntent2, "Share Image"));
    }

    @Override
    public void onViewDelete(View view, int position) {
        // The file and position are captured now but acted on only if YES is pressed.
        selectedFile = new File(this.imagePaths.get(position));
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage("Are you sure you want delete this?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // A path whose file is already gone is still removed from the list.
                    if (selectedFile.exists()) {
                        selectedFile.delete();
                    }
                    imagePaths.remove(position);
                    // notifyItemRemoved animates the row away, then notifyDataSetChanged rebinds
                    // every row so later positions match the shorter list.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any exception is only logged; e.g. an out-of-range position throws before
                    // the list is changed, so nothing is removed.
                    Log.e("DownImageFileAdapter",
                            LogHelper.newLogBuilder("Exception while deleting file - ").append(e.getMessage()).toString());
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void onViewWhatsapp(View view, int position) {
        Bitmap bitmap = BitmapFactory.decodeFile(this.imagePaths.get(position));

        Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
        shareIntent2.setType("image/*");

        // The asterisks around the app name show it in bold in WhatsApp.
        shareIntent2.putExtra(Intent.EXTRA_TEXT, LogHelper.newLogBuilder("Download '*").append(getString(R.string.app_name))
                .append("*' App Now Click this link : \n http://play.google.com/store/apps/details?id=")
                .append(view.getContext().getPackageName()).toString());
        shareIntent2.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(bitmap, view.getContext(), view, position));
        // setPackage limits the send to WhatsApp; when it is not installed, the chooser has no app
        // to offer.
        shareIntent2.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(shareIntent2, "Share Image"));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_down, container, false);
        this.emptyView = view.findViewById(R.id.tv_empty);
        this.recyclerView = view.findViewById(R.id.recyclerview_down);
        this.swipeRefresh = view.findViewById(R.id.swipeRefreshLayout_down);
        // Only obtains the analytics instance; the returned object is not kept.
        FirebaseAnalytics.getInstance(view.getContext());

        // loadImages appends to imagePaths, so it runs once here on the fresh list; the refresh
        // handler clears the list first so entries are not doubled.
        loadImages();

        // An empty list shows only the message; otherwise a new adapter is built over imagePaths
        // and this fragment is registered for its taps.
        if (imagePaths.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.swipeRefresh.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.swipeRefresh.setVisibility(View.VISIBLE);
            this.adapter = new DownloadAdapter(view.getContext(), this.imagePaths);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            this.adapter.listener = this;
        }


        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before reloading keeps one entry per file; without it each refresh
                // would append the folder's files again.
                imagePaths.clear();
                loadImages();
                if (imagePaths.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    // A fresh adapter replaces the old one, so the field that onViewDelete uses
                    // for notifications now points at the adapter on screen.
                    adapter = new DownloadAdapter(view.getContext(), imagePaths);
                    recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.listener = DownloadFragment.this;
                }
                // Ends the pull-to-refresh spinner in both branches.
                swipeRefresh.setRefreshing(false);
            }
        });
        return view;
    }


    public final void loadImages() {
        // Shows the spinner while listing; every path below turns it off again before returning.
        this.swipeRefresh.setRefreshing(true);
        // The folder is public Pictures with "/Attitude Images" appended.
        this.selectedFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Attitude Images");
        if (this.selectedFile.exists()) {
            this.imageFiles = this.selectedFile.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // Matching is case-sensitive, so photo.jpg is listed but photo.JPG is skipped.
                    return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                }
            });
            this.swipeRefresh.setRefreshing(false);
            // listFiles returns null if the path is not a directory or cannot be read, which
            // lists nothing. Listing order is unspecified.
            for (int i = 0; this.imageFiles != null && i < this.imageFiles.length; i++) {
                this.imagePaths.add(this.imageFiles[i].getAbsolutePath());
            }
            this.swipeRefresh.setRefreshing(false);
            return;
        }
        // A missing folder leaves imagePaths unchanged and switches straight to the empty message.
        this.swipeRefresh.setRefreshing(false);
        this.emptyView.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.swipeRefresh.setVisibility(View.GONE);
    }
}
