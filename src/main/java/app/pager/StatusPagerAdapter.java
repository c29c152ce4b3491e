/*
 * Supplies the two pages of a status pager, each a StatusFragment told which folder to list.
 * getItem builds the fragment with a "path" argument, cachePath for page 0 and downloadPath for
 * page 1, plus the category "Status". getCount and getPageTitle describe the same two pages. The
 * category field is read only by the outer switch, whose cases all lead to the same pages.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import app.status.ui.StatusFragment;

public class StatusPagerAdapter extends FragmentPagerAdapter {

    /**
     * Set once by the constructor. category must not be null, since switching on a null String
     * throws NullPointerException.
     */
    public String category, cachePath, downloadPath;
    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        String path;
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
                        fragment.setArguments(args);

                        break;
                    case 1:
                        fragment = new StatusFragment();
                        path = downloadPath;
                        args.putString("path", path);
                        args.putString("category", "Status");
                        fragment.setArguments(args);

                        break;

                }
                break;


        }

        // Never null, since both switches have a default branch that assigns a fragment.
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at 2, matching the two titles in getPageTitle and the two fragment branches.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions other than 0 and 1 get an empty title.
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

    public StatusPagerAdapter(FragmentManager fm, String category, String cachePath, String downloadPath) {
        super(fm);
        this.category = category;
        this.cachePath = cachePath;
        this.downloadPath = downloadPath;


    }

}
