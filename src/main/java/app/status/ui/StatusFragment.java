package app.status.ui;

import android.os.AsyncTask;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.MediaRecord;

import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the cleaner: the files of one folder, to select and share or delete.
 */
public class StatusFragment extends Fragment {
    public List<MediaRecord> items = new ArrayList<>();
    public List<MediaRecord> selectedItems = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    public CheckBox selectAllCheckBox;
    public TextView shareDeleteText;
    public String statusPath;
    public int selectedTab;
    public boolean sortPending;

    /** What the tab screen and the share/delete button reach the fragment through. */
    public static class SelectionCallback implements TabLayoutActivity_Status.TabCallback {
        public final StatusFragment fragment;

        public SelectionCallback(StatusFragment fragment) {
            this.fragment = fragment;
        }
    }

    public static class RefreshTask {
        public WeakReference<StatusFragment> fragmentRef;
    }

    public static class LoadTask {
        public WeakReference<StatusFragment> fragmentRef;
    }

    public static class LoadFilesTask extends AsyncTask<String, Void, List<MediaRecord>> {
        public final WeakReference<StatusFragment> fragmentRef;
        public final TaskCallback callback;

        public LoadFilesTask(StatusFragment fragment, TaskCallback callback) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.callback = callback;
        }

        @Override
        protected List<MediaRecord> doInBackground(String... paths) {
            return new ArrayList<>();
        }
    }
}
