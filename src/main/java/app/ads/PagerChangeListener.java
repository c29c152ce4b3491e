package app.ads;

import androidx.viewpager.widget.ViewPager;

/**
 * Has no body, so all of its behavior comes from ViewPager.SimpleOnPageChangeListener.
 */
public class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
