/*
 * A Robolectric test that hands one incoming message to the messaging service. It checks the
 * notification the service posts: its channel, its title and text, and the activity its tap opens.
 * It then polls WorkManager until the job queued for MyWorker has succeeded, so one message must
 * both notify and schedule work.
 */
package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.taldadex.attitudestatus.Activity.MainActivity;
import com.taldadex.attitudestatus.Utils.MyFirebaseMessagingService;
import com.taldadex.attitudestatus.Utils.MyWorker;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @Test
    public void messagePostsItsNotificationAndRunsTheScheduledJob() throws Exception {
        TestDb.use();
        AppStart.launch();
        // The bundle holds the title and body of a notification message, and RemoteMessage is
        // built straight from it.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "New statuses");
        data.putString("gcm.n.body", "Fresh attitude statuses are here.");
        // buildService().create() runs the service's onCreate without binding it, so
        // onMessageReceived can be called directly.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is read.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("attitude_status_notifications", notification.getChannelId());
        assertEquals("New statuses", shadowOf(notification).getContentTitle().toString());
        assertEquals("Fresh attitude statuses are here.", shadowOf(notification).getContentText().toString());
        // The notification's PendingIntent wraps an Intent for MainActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // The poll runs at most 100 rounds with 50 ms sleeps, so the wait is roughly 5 s or more.
        // Each round idles the main looper and reads the work tagged with the worker's class name,
        // a tag WorkManager adds by itself. The state stays null while no such work exists.
        WorkInfo.State state = null;
        for (int i = 0; i < 100 && state != WorkInfo.State.SUCCEEDED; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // get() blocks on the ListenableFuture until the query finishes.
            List<WorkInfo> work = WorkManager.getInstance(service).getWorkInfosByTag(MyWorker.class.getName()).get();
            state = work.isEmpty() ? null : work.get(0).getState();
            Thread.sleep(50);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
    }
}
