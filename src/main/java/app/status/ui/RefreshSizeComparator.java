package app.status.ui;

import app.model.MediaRecord;

import java.util.Comparator;

/**
 * Orders the refresh task's records by size, largest first, the same as LoadSizeComparator.
 */
public class RefreshSizeComparator implements Comparator {
    public final StatusFragment.RefreshTask host;
    public RefreshSizeComparator(StatusFragment.RefreshTask task) { host = task; }
    @Override
    public int compare(Object o1, Object o2) {
        MediaRecord f1 = (MediaRecord) o1;
        MediaRecord f2 = (MediaRecord) o2;
        // Each comparison clears sortPending on the fragment from host.
        host.fragmentRef.get().sortPending = false;
        return -f1.size.compareTo(f2.size);
    }
}
