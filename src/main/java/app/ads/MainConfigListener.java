package app.ads;

import android.util.Log;
import android.view.WindowManager;

import com.taldadex.attitudestatus.Activity.MainActivity;

import java.util.Objects;

public class MainConfigListener implements c.d.d.o.s
{
    private final MainActivity activity;

    public MainConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.d.o.b_2 data) {
        activity.latestVersion = c.d.d.o.w.z0.o.a_2.a(data.a("version").a.k.getValue(), Double.class);
        activity.moreAppsUrl = c.d.d.o.w.z0.o.a_2.a(data.a("moreAppUrl").a.k.getValue(), String.class);
        activity.privacyPolicyUrl = c.d.d.o.w.z0.o.a_2.a(data.a("PrivacyUrl").a.k.getValue(), String.class);
        activity.pendingText = c.d.d.o.w.z0.o.a_2.a(data.a("CustomRecyclerAdONOFF").a.k.getValue(), String.class);

        // Only BadTokenException is caught, which showUpdateDialog can raise when the activity's
        // window is no longer valid.
        try {
            activity.currentVersion = Double.valueOf("1.8");

            // Exact Double comparison with the hard-coded 1.8: any other remote value, higher or
            // lower, or a null one, shows the update dialog.
            if (activity.currentVersion.equals(activity.latestVersion)) {
                Log.d("MainActivity_VName: ", "Latest version (" + activity.latestVersion + ") is Updated...");
            } else {
                activity.showUpdateDialog();
            }
        } catch (WindowManager.BadTokenException e) {
            Log.d("MainActivity", Objects.requireNonNull(e.getMessage()));
        }
    }

    @Override
    public void a(c.d.d.o.c_2 error) {
    }
}
