/*
 * Shows the activity_wapp_no screen, records a run timestamp in PrefsFile and starts
 * CheckRecentRunService. It also warns with a toast when the Network preference has no true Status
 * flag. On the first launch, marked by a missing lastRun key, enableNotification writes both
 * lastRun and enabled=true; later launches only refresh lastRun. Back navigation runs the default
 * back handling, then opens WhatsActivity and finishes this activity.
 */
package com.taldadex.attitudestatus.Whats.Cleaner;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.taldadex.attitudestatus.R;
import com.taldadex.attitudestatus.Whats.WhatsActivity;

public class NoWAppActivity extends AppCompatActivity {

    public SharedPreferences prefs = null;
    public SharedPreferences.Editor prefsEditor = null;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // WhatsActivity is started explicitly, so leaving this screen lands there.
        startActivity(new Intent(NoWAppActivity.this, WhatsActivity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wapp_no);

        SharedPreferences networkPrefs = getSharedPreferences("Network", MODE_PRIVATE);
        // Defaults to false when the key is missing, so the toast below also shows if Network was
        // never written.
        boolean status = networkPrefs.getBoolean("Status", false);

        prefs = this.getSharedPreferences(
                "PrefsFile", Context.MODE_PRIVATE);

        // A missing lastRun marks the first launch; only that path also sets enabled, and later
        // launches leave it as it is.
        if (!prefs.contains("lastRun")) {
            enableNotification(null);
        } else {
            prefsEditor = prefs.edit();
            prefsEditor.putLong("lastRun",  System.currentTimeMillis());
            prefsEditor.apply();
        }
        Log.v("MainActivity", "Starting CheckRecentRun service...");
        startService(new Intent(this, CheckRecentRunService.class));

        if (!status) {
            Toast.makeText(this, "Please Install WhatsApp Messenger", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Takes a View so it can serve as a layout click handler; the parameter is unused and onCreate
     * passes null. prefs must already be assigned, as onCreate does before calling it.
     */
    public void enableNotification (View view) {
        prefsEditor = prefs.edit();
        prefsEditor.putLong("lastRun",  System.currentTimeMillis());
        prefsEditor.putBoolean("enabled", true);
        prefsEditor.apply();
        Log.v("MainActivity", "Notifications enabled");
    }

}
