/*
 * Reads app settings from Firebase into MainActivity: the latest version, the more-apps and
 * privacy URLs, and the custom recycler ad switch. It then compares the latest version with a
 * fixed running version of 1.8 and shows the update dialog on any mismatch.
 */
package app.ads;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import android.util.Log;
import android.view.WindowManager;

import com.taldadex.attitudestatus.Activity.MainActivity;

import java.util.Objects;

public class MainConfigListener implements ValueEventListener
{
    private final MainActivity activity;

    public MainConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot data) {
        activity.latestVersion = data.child("version").getValue(Double.class);
        activity.moreAppsUrl = data.child("moreAppUrl").getValue(String.class);
        activity.privacyPolicyUrl = data.child("PrivacyUrl").getValue(String.class);
        activity.customAdOnOff = data.child("CustomRecyclerAdONOFF").getValue(String.class);

        try {
            // The running version is the literal "1.8", so it must be edited here whenever the
            // app's version changes.
            activity.currentVersion = Double.valueOf("1.8");

            // Double.equals is false when latestVersion is null or differs, for example 1.9 or a
            // missing "version" node, so both cases show the dialog.
            if (activity.currentVersion.equals(activity.latestVersion)) {
                Log.d("MainActivity_VName: ", "Latest version (" + activity.latestVersion + ") is Updated...");
            } else {
                activity.showUpdateDialog();
            }
        } catch (WindowManager.BadTokenException e) {
            // Showing a dialog can throw BadTokenException when the activity's window token is no
            // longer valid; requireNonNull throws if the message is null.
            Log.d("MainActivity", Objects.requireNonNull(e.getMessage()));
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
