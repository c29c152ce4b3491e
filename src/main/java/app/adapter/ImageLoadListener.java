package app.adapter;

import android.view.View;

import c.b.a.o.n.r;

/**
 * Load callbacks for one DownloadBgAdapter row; only the holder is kept, not the adapter.
 */
public class ImageLoadListener implements c.b.a.s.e_2 {
    public ImageLoadListener(DownloadBgAdapter downloadBgAdapter, DownloadBgAdapter.DownloadBgViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    // image loading failed: hide progress, keep the buttons disabled
    @Override
    public boolean a(final r e, Object model, final c.b.a.s.j.h target, final boolean isFirstResource) {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.downCard.setClickable(false);
        viewHolder.deleteCard.setClickable(false);

        // Returning false leaves the load's own failure handling in place.
        return false;
    }

    // image is ready: hide progress, enable the buttons
    @Override
    public boolean a(final Object resource, final Object model,
                     final c.b.a.s.j.h target, final c.b.a.o.a_2 dataSource,
                     final boolean isFirstResource) {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.downCard.setClickable(true);
        viewHolder.deleteCard.setClickable(true);

        // Returning false lets the image still be set on the target.
        return false;
    }

    public final DownloadBgAdapter.DownloadBgViewHolder viewHolder;
}
