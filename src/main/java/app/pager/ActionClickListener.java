/*
 * Routes a tap on a list card to one section callback of the adapter's listener, picking the
 * section from the holder's adapter position at click time rather than from the bound item, so the
 * first four rows stand for the four sections in order.
 */
package app.pager;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final StatusListAdapter adapter;
    public final StatusListAdapter.StatusViewHolder holder;
    public ActionClickListener(StatusListAdapter adapter, StatusListAdapter.StatusViewHolder holder) { this.adapter = adapter; this.holder = holder; }
    @Override
    public void onClick(View view) {
        // Values 0 to 3 map to the images, videos, audio and documents sections. Any other value
        // is ignored.
        switch (holder.getAdapterPosition()) {
            case 0:
                // A null listener on the adapter turns the tap into a no-op in every branch.
                if (adapter.listener != null)
                    adapter.listener.onImagesClick();
                break;

            case 1:
                if (adapter.listener != null)
                    adapter.listener.onVideosClick();
                break;

            case 2:
                if (adapter.listener != null)
                    adapter.listener.onAudioClick();
                break;

            case 3:
                if (adapter.listener != null)
                    adapter.listener.onDocumentsClick();
                break;

            default:
                break;
        }
    }
}
