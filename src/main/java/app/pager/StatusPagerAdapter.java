package app.pager;

import android.os.Bundle;

import b.m.d.c0;
import b.m.d.j0;
import b.m.d.m;

import app.status.ui.StatusFragment;

/**
 * Both pages are StatusFragment instances that differ only in the "path" argument; the category
 * argument is always "Status".
 */
public class StatusPagerAdapter extends j0 {

    public String category, cachePath, downloadPath;
    @Override
    public m b(int position) {

        m fragment = null;
        String path;
        // A new Bundle per call. category must be non-null, because a switch on a null String
        // throws NullPointerException.
        Bundle args = new Bundle();
        // Every category shows the cache page, except position 1 which shows the downloaded files.
        switch (category) {
            case "Status":
            default:
                switch (position) {
                    case 0:
                    default:
                        fragment = new StatusFragment();
                        path = cachePath;
                        args.putString("path", path);

                        args.putString("category", "Status");
                        fragment.e(args);

                        break;
                    case 1:
                        fragment = new StatusFragment();
                        path = downloadPath;
                        args.putString("path", path);
                        args.putString("category", "Status");
                        fragment.e(args);

                        break;

                }
                break;


        }

        return fragment;
    }

    @Override
    public int a() {
        // Fixed at 2, matching the two titles in a(int) and the two fragment branches.
        return 2;
    }

    @Override
    public CharSequence a(int position) {
        // Positions other than 0 and 1 get an empty title, never null.
        String title = "";

        switch (position) {
            case 0:
                title = "Cache Files";
                break;
            case 1:
                title = "Download Files";
                break;

        }
        return title;
    }

    public StatusPagerAdapter(c0 fm, String category, String cachePath, String downloadPath) {
        super(fm);
        this.category = category;
        this.cachePath = cachePath;
        this.downloadPath = downloadPath;


    }

}
