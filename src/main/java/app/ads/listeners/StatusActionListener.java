/*
 * Callback for a row action tap, given the tapped view and the row position.
 */
package app.ads.listeners;

import android.view.View;

public interface StatusActionListener {

    void onActionClick(View v, int position);
}
