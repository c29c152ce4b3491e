/*
 * Bottom sheet that lists .jpg, .jpeg and .png files from the "Attitude Images BG" folder on
 * external storage in a horizontal row and forwards the chosen file's path to imageSelector.
 * loadImages does both the folder scan and the adapter setup; it runs once when the view is
 * created and again from the refresh button, and after each run the empty-message toggle reads
 * imageList. The store button opens ImageStoreActivity only when a network is connected.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapter.BackgroundAdapter;
import app.listener.OnStringSelectListener;
import app.model.AdRecord;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldadex.attitudestatus.Activity.ImageStoreActivity;
import com.taldadex.attitudestatus.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A simple {@link com.google.android.material.bottomsheet.BottomSheetDialogFragment} subclass.
 */
public class ImagesBgFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements BackgroundAdapter.BackgroundSelectListener {
    //Log tag and shared instance
    public static String logTag = ImagesBgFragment.class.getSimpleName();
    public static ImagesBgFragment instance;

    //Initial parameter
    public RecyclerView imageRecycler;
    public OnStringSelectListener imageSelector;
    public BackgroundAdapter imageAdapter;
    public TextView emptyView;
    /**
     * Final and given to the adapter; every load clears and refills this same object rather than
     * replacing it.
     */
    public final ArrayList<AdRecord> imageList = new ArrayList<>();
    /**
     * Result of the latest folder listing; null when listFiles could not list the folder.
     */
    public File[] imageFiles;
    public ImageView refreshButton;
    public LinearLayout storeButton;

    public ImagesBgFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        //inflate view
        final View view = inflater.inflate(R.layout.fragment_images_bg, container, false);

        //Init Firebase Analytics
        FirebaseAnalytics.getInstance(view.getContext());

        //get view Id
        imageRecycler = view.findViewById(R.id.recyclerview_image);
        storeButton = view.findViewById(R.id.linearLayout_img_store);
        emptyView = view.findViewById(R.id.tv_empty);
        refreshButton = view.findViewById(R.id.imageView_refresh);

        //initialise List
        loadImages(view);

        //set View or Hide
        if (imageList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            imageRecycler.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            imageRecycler.setVisibility(View.VISIBLE);
        }

        refreshButton.setOnClickListener(v -> {
            //reload images
            imageList.clear();
            loadImages(view);

            Toast.makeText(v.getContext(), "Refresh", Toast.LENGTH_SHORT).show();

            //set View or Hide
            if (imageList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                imageRecycler.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                imageRecycler.setVisibility(View.VISIBLE);
            }
        });

        // The network check runs at tap time; an offline tap only shows a toast.
        storeButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(v.getContext(), ImageStoreActivity.class);
                startActivity(intent);
            } else {
                Toast.makeText(v.getContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    /**
     * Returns true only with an active, connected network; a NullPointerException during the
     * lookup counts as offline.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The link is forwarded unchanged. imageSelector must be set by the host before any selection.
     */
    @Override
    public void onBackgroundSelected(String link) {
        imageSelector.onStringSelected(link);
    }

    public final void loadImages(View view) {
        // The path is fixed: the external storage root plus "/Attitude Images BG". When it does
        // not exist, nothing is listed and neither the list nor the adapter is touched.
        File file = new File(Environment.getExternalStorageDirectory() + "/Attitude Images BG");
        if (file.exists()) {
            // listFiles returns null when the path can't be listed as a directory, which lists
            // nothing.
            imageFiles = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // The suffix test is case-sensitive, so a name ending in ".JPG" or ".PNG" is
                    // skipped.
                    return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                }
            });

            imageList.clear();
            for (int i = 0; imageFiles != null && i < imageFiles.length; i++) {
                // Each record gets its listing index as id, then the absolute path and the file
                // name. Ids are assigned before the reverse, so with files listed as a, b, c the
                // row shows c (2), b (1), a (0).
                imageList.add(new AdRecord(i, imageFiles[i].getAbsolutePath().toString(), imageFiles[i].getName().toString()));
                Log.e(logTag, " -- " + imageFiles[i].getAbsolutePath().toString() + " = " + imageFiles[i].getName().toString());
            }

            Collections.reverse(imageList); //for last entry show first

            //Recycler for images =============================================================================================================
            LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
            imageRecycler.setHasFixedSize(true);
            imageRecycler.setLayoutManager(manager);
            imageRecycler.setItemAnimator(new DefaultItemAnimator());
            imageAdapter = new BackgroundAdapter(view.getContext(), imageList, this);
            imageRecycler.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();

        } else {
            Log.e(logTag, "File Name is Not Exists - " + file);
        }
    }
}
