package app.adapter;

import b.m.d.c0;
import b.m.d.j0;

import java.util.ArrayList;
import java.util.List;

/**
 * titles and fragments are parallel lists, so fill both in the same order.
 */
public class TabPagerAdapter extends j0 {
    public List<String> titles = new ArrayList<>();
    public List<b.m.d.m> fragments = new ArrayList<>();

    public TabPagerAdapter(c0 fm) {
        super(fm);
    }

    // page count
    @Override
    public int a() {
        // The count comes from fragments only, so a page without a matching title makes a(int)
        // throw.
        return fragments.size();
    }

    // page title
    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

    // fragment for the page
    @Override
    public b.m.d.m b(int position) {
        return fragments.get(position);
    }
}
