/*
 * A started service that keeps a single main-looper Runnable going: each run checks the stored
 * last cleaner run and then reposts itself RECENT later. onStartCommand first cancels any pending
 * repost and then checks at once, so starting the service again never stacks a second loop.
 * onDestroy cancels the repost, which ends the loop.
 */
package com.taldadex.attitudestatus.Whats.Cleaner;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.taldadex.attitudestatus.R;

/**
 * Checks when the cleaner last ran ("PrefsFile" "lastRun"): when reminders are on ("enabled") and
 * it has not run for three days, it reminds the user with a notification that opens the cleaner.
 * It checks as it starts, then again every three days while it runs.
 */
public class CheckRecentRunService extends Service {
    /**
     * Three days in milliseconds, 3 × 24 × 60 × 60 × 1000 = 259,200,000; the long literal keeps
     * the product, and its later use with the clock, in long arithmetic.
     */
    public static final long RECENT = 3L * 24 * 60 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkRecentRun();
            handler.postDelayed(this, RECENT);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(check);
        check.run();
        return START_STICKY;
    }

    private void checkRecentRun() {
        SharedPreferences prefs = getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
        // A missing lastRun defaults to now, so the elapsed time is about zero and no reminder
        // posts until a run has been recorded; the comparison is strict, so exactly three days
        // does not yet remind.
        long lastRun = prefs.getLong("lastRun", System.currentTimeMillis());
        if (prefs.getBoolean("enabled", false) && System.currentTimeMillis() - lastRun > RECENT) {
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26; creating one whose ID already exists
            // is allowed, so every reminder can repeat this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(channelId, "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, WhatsCleanerActivity.class), 0);
            // The fixed ID 1 makes a new reminder replace an earlier one still shown, and
            // auto-cancel removes it once it is tapped.
            manager.notify(1, new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("Free up space: clean WhatsApp's media")
                    .setContentIntent(open)
                    .setAutoCancel(true)
                    .build());
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }
}
