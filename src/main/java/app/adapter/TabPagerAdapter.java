package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * titles and fragments are parallel lists, so fill both in the same order.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // page count
    @Override
    public int getCount() {
        // The count comes from fragments only, so a page without a matching title makes getPageTitle
        // throw.
        return fragments.size();
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // fragment for the page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
