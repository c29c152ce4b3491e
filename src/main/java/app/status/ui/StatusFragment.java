/*
 * One cleaner page that lists the files directly inside one folder under external storage and lets
 * the user select them. onCreateView starts LoadTask. LoadTask builds and sorts the list off the
 * main thread, then hands it to showFiles, which replaces items and resets the selection.
 * RefreshTask does the same job for reloads, and LoadFilesTask passes its result to a TaskCallback
 * instead. The adapter's row boxes and the select-all box both write the selected flag of each
 * record and the selectedItems list.
 */
package app.status.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaRecord;

import com.taldadex.attitudestatus.R;
import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the cleaner: the files of one folder (the "path" argument, under external storage),
 * largest first, to select and share or delete.
 */
public class StatusFragment extends Fragment {
    /**
     * The records the adapter draws, in display order. Only showFiles replaces them.
     */
    public List<MediaRecord> items = new ArrayList<>();
    /**
     * Records the user has ticked. The row listener adds and removes entries, and select-all and
     * showFiles rebuild or empty the list.
     */
    public List<MediaRecord> selectedItems = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    public CheckBox selectAllCheckBox;
    public TextView shareDeleteText, emptyText;
    public String statusPath;
    public int selectedTab;
    /**
     * Set true just before a sort and cleared by every comparison. With fewer than two files no
     * comparison runs, so it stays true.
     */
    public boolean sortPending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        // requireArguments throws when the fragment has no arguments. A null "path" reaches
        // listFiles, where new File with a null child throws.
        statusPath = requireArguments().getString("path");
        emptyText = view.findViewById(R.id.tv_empty);
        selectAllCheckBox = view.findViewById(R.id.checkbox_select_all);
        shareDeleteText = view.findViewById(R.id.textView_share_delete);
        RecyclerView recycler = view.findViewById(R.id.recycler_files);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new FilesAdapter();
        recycler.setAdapter(adapter);

        SelectionCallback callback = new SelectionCallback(this);
        // The tab screen reaches the page it created last through this callback.
        TabLayoutActivity_Status.tabCallback = callback;
        // Share and delete act on the fragment through the same callback that the tab screen
        // holds.
        shareDeleteText.setOnClickListener(new ShareDeleteClickListener(callback));
        // Select-all rebuilds the selection from scratch, so checking it twice cannot duplicate
        // entries, and unchecking empties the list.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                selectedItems.clear();
                for (MediaRecord item : items) {
                    // Only the records' flags change here. Notifying the adapter redraws the row
                    // boxes, and since rows bind with their listener removed, redrawing does not
                    // add to selectedItems again.
                    item.selected = checked;
                    if (checked) {
                        selectedItems.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The task reads and sorts on a background thread and returns the result to the main
        // thread through onPostExecute.
        new LoadTask(this).execute(statusPath);
        return view;
    }

    /** The files directly in the folder at path, under external storage. */
    public static List<MediaRecord> listFiles(String path) {
        List<MediaRecord> records = new ArrayList<>();
        // The path is resolved relative to the external storage root, for example
        // "/WhatsApp/Media/.Statuses" under it. listFiles returns null when the path is not a
        // readable folder, and the result is then an empty list.
        File[] files = new File(Environment.getExternalStorageDirectory(), path).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders and other non-files are skipped. Nothing descends into them.
                if (file.isFile()) {
                    MediaRecord record = new MediaRecord();
                    record.path = file.getAbsolutePath();
                    record.name = file.getName();
                    // The size is the length in bytes, and it is the key the comparators sort on.
                    record.size = file.length();
                    record.dateAdded = file.lastModified();
                    records.add(record);
                }
            }
        }
        return records;
    }

    /**
     * Must run on the main thread, because it touches views.
     */
    public void showFiles(List<MediaRecord> files) {
        items.clear();
        items.addAll(files);
        // The selection is cleared before the box is unchecked. If the box was checked, unchecking
        // it fires the select-all listener, which then clears the flags of the new items.
        selectedItems.clear();
        selectAllCheckBox.setChecked(false);
        // The empty-folder text shows only when no files were found.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** What the tab screen and the share/delete button reach the fragment through. */
    public static class SelectionCallback implements TabLayoutActivity_Status.TabCallback {
        /**
         * The fragment that TaskCallback and the share/delete handler act on.
         */
        public final StatusFragment fragment;

        public SelectionCallback(StatusFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** Reloads the folder, largest first. */
    public static class RefreshTask extends AsyncTask<String, Void, List<MediaRecord>> {
        public final WeakReference<StatusFragment> fragmentRef;

        public RefreshTask(StatusFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected List<MediaRecord> doInBackground(String... paths) {
            List<MediaRecord> files = listFiles(paths[0]);
            // The flag is raised before sorting so that RefreshSizeComparator can clear it.
            fragmentRef.get().sortPending = true;
            // The comparator negates the size order, so sizes 10, 300 and 50 come out as 300, 50
            // and 10. Collections.sort is stable, so files of equal size keep the listing order.
            Collections.sort(files, new RefreshSizeComparator(this));
            return files;
        }

        @Override
        protected void onPostExecute(List<MediaRecord> files) {
            // Runs on the main thread, which showFiles needs.
            fragmentRef.get().showFiles(files);
        }
    }

    /** The first load of the folder, largest first. */
    public static class LoadTask extends AsyncTask<String, Void, List<MediaRecord>> {
        public final WeakReference<StatusFragment> fragmentRef;

        public LoadTask(StatusFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected List<MediaRecord> doInBackground(String... paths) {
            List<MediaRecord> files = listFiles(paths[0]);
            // Raised before the sort, which clears it again once two or more files are compared.
            fragmentRef.get().sortPending = true;
            // Largest first. For example, sizes 10, 300 and 50 become 300, 50 and 10.
            Collections.sort(files, new LoadSizeComparator(this));
            return files;
        }

        @Override
        protected void onPostExecute(List<MediaRecord> files) {
            fragmentRef.get().showFiles(files);
        }
    }

    /** Loads the folder when its tab is chosen, and hands the files to the callback. */
    public static class LoadFilesTask extends AsyncTask<String, Void, List<MediaRecord>> {
        public final WeakReference<StatusFragment> fragmentRef;
        public final TaskCallback callback;

        public LoadFilesTask(StatusFragment fragment, TaskCallback callback) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.callback = callback;
        }

        @Override
        protected List<MediaRecord> doInBackground(String... paths) {
            // RefreshTask's work is called directly on this task's own background thread. No
            // second task is executed, so the sorting goes through RefreshSizeComparator.
            return new RefreshTask(fragmentRef.get()).doInBackground(paths);
        }

        @Override
        protected void onPostExecute(List<MediaRecord> files) {
            // TaskCallback shows the files in the fragment held by its SelectionCallback, which
            // may not be the fragment in fragmentRef.
            callback.onFilesLoaded(files);
        }
    }

    /** A row per file: a box to select it, with its name. */
    public class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout's root view must be a CheckBox, because onBindViewHolder casts
            // itemView to one.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_status_file_item, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MediaRecord item = items.get(position);
            CheckBox box = (CheckBox) holder.itemView;
            // The old listener is removed before setChecked. Otherwise, on a recycled row, setting
            // the box would fire the previous item's listener and change its selection.
            box.setOnCheckedChangeListener(null);
            box.setText(item.name);
            box.setChecked(item.selected);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    item.selected = checked;
                    if (checked) {
                        // The listener fires only on a real change, so each unchecked-to-checked
                        // tap adds the record once.
                        selectedItems.add(item);
                    } else {
                        // List.remove drops the first entry equal to the record.
                        selectedItems.remove(item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
