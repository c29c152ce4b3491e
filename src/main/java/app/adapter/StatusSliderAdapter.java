/*
 * Feeds a ViewPager one full-screen page per StatusItem, each showing that status text.
 * instantiateItem inflates a page, adds it to the parent and returns the view itself as the page
 * key, which isViewFromObject and destroyItem rely on.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.StatusItem;

import androidx.viewpager.widget.PagerAdapter;

import com.taldadex.attitudestatus.R;

import java.util.List;

public class StatusSliderAdapter extends PagerAdapter {
    public List<StatusItem> statuses;

    public StatusSliderAdapter(Context context, List<StatusItem> statuses) {
        this.statuses = statuses;
    }

    // page count
    @Override
    public int getCount() { return  statuses.size(); }

    // whether the page view belongs to the given object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the key returned by instantiateItem is the same View
        // object.
        return view == object;
    }

    // creates the page at the given position
    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_status_slider_full_item, parent, false);
        TextView statusText = view.findViewById(R.id.textView_status_slide);
        StatusItem item = statuses.get(position);
        statusText.setText(item.text);

        // PagerAdapter expects instantiateItem to add the page itself, and inflate was called with
        // attachToRoot false.
        parent.addView(view);

        return view;
    }

    // removes the page at the given position
    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        parent.removeView((View)object);
    }
}
