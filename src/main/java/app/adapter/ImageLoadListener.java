/*
 * A Glide request listener that DownloadBgAdapter attaches on each bind to end one row's loading
 * state. It hides the progress spinner and sets whether the download and delete cards accept taps.
 * Both callbacks return false, so Glide still places the image, or handles the error, in the
 * target as usual.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * A new instance is made on every bind, each bound to the holder being filled.
     */
    public ImageLoadListener(DownloadBgAdapter downloadBgAdapter, DownloadBgAdapter.DownloadBgViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    // image loading failed: hide progress, keep the buttons disabled
    @Override
    public boolean onLoadFailed(final GlideException e, Object model, final Target<Drawable> target, final boolean isFirstResource) {
        viewHolder.progressBar.setVisibility(View.GONE);
        viewHolder.downCard.setClickable(false);
        viewHolder.deleteCard.setClickable(false);

        return false;
    }

    // image is ready: hide progress, enable the buttons
    @Override
    public boolean onResourceReady(final Drawable resource, final Object model,
                     final Target<Drawable> target, final DataSource dataSource,
                     final boolean isFirstResource) {
        viewHolder.progressBar.setVisibility(View.GONE);
        // Both cards become clickable whichever one is visible, and the adapter's name match
        // decides which card shows.
        viewHolder.downCard.setClickable(true);
        viewHolder.deleteCard.setClickable(true);

        return false;
    }

    public final DownloadBgAdapter.DownloadBgViewHolder viewHolder;
}
