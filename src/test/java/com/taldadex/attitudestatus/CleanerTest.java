package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.status.ui.StatusFragment;

import com.google.android.material.tabs.TabLayout;
import com.taldadex.attitudestatus.Whats.Cleaner.CheckRecentRunService;
import com.taldadex.attitudestatus.Whats.Cleaner.NoWAppActivity;
import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {

    @Before
    public void loadFilesAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static File media(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/" + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[(int) (10 + path.length())]);
        return file;
    }

    /** From the app's start: the WhatsApp tools' cleaner card. */
    static Activity openCleaner() throws Exception {
        Activity hub = WhatsTest.openHub();
        hub.findViewById(R.id.cardView_cleaner).performClick();
        return AppStart.open(shadowOf(hub).getNextStartedActivity());
    }

    /** Taps a section, waits out its scanning dialog, and opens the tab screen it starts. */
    static TabLayoutActivity_Status openSection(Activity cleaner, Runnable tap) throws Exception {
        tap.run();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return (TabLayoutActivity_Status) AppStart.open(shadowOf(cleaner).getNextStartedActivity());
    }

    static StatusFragment page(AppCompatActivity tabs, String path) {
        for (androidx.fragment.app.Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StatusFragment && path.equals(((StatusFragment) fragment).statusPath)) {
                return (StatusFragment) fragment;
            }
        }
        return null;
    }

    static void select(StatusFragment page, int position) {
        RecyclerView recycler = page.requireView().findViewById(R.id.recycler_files);
        ((CheckBox) recycler.findViewHolderForAdapterPosition(position).itemView).setChecked(true);
    }

    @Test
    public void eachSectionShowsItsFilesAndDeletesTheSelectedOnes() throws Exception {
        File kept = media("WhatsApp Images/kept.jpg");
        File gone = media("WhatsApp Images/gone-large.jpg");
        media("WhatsApp Images/Sent/sent.jpg");
        media("WhatsApp Video/clip.mp4");
        final Activity cleaner = openCleaner();
        final RecyclerView sections = cleaner.findViewById(R.id.recycler_sections);
        assertEquals(4, sections.getAdapter().getItemCount());
        TabLayoutActivity_Status tabs = openSection(cleaner, () -> HomeTest.tap(sections, 0));
        assertEquals("WhatsApp Images", tabs.getIntent().getStringExtra("category"));
        assertEquals(1, page(tabs, "/WhatsApp/Media/WhatsApp Images/Sent").items.size());
        StatusFragment received = page(tabs, "/WhatsApp/Media/WhatsApp Images");
        assertEquals(2, received.items.size());
        assertEquals("gone-large.jpg", received.items.get(0).path);

        ((TabLayout) tabs.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        select(received, 0);
        received.shareDeleteText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertEquals(1, received.items.size());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());

        TabLayoutActivity_Status videos = openSection(cleaner, () -> HomeTest.tap(sections, 1));
        assertEquals(1, page(videos, "/WhatsApp/Media/WhatsApp Video").items.size());
    }

    @Test
    public void shareSendsTheSelectedFilesThroughTheAppsProvider() throws Exception {
        media("WhatsApp Voice Notes/one.opus");
        media("WhatsApp Voice Notes/two.opus");
        Activity cleaner = openCleaner();
        TabLayoutActivity_Status tabs = openSection(cleaner, () -> cleaner.findViewById(R.id.cardView_voice).performClick());
        StatusFragment received = page(tabs, "/WhatsApp/Media/WhatsApp Voice Notes");
        received.selectAllCheckBox.setChecked(true);
        received.shareDeleteText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> files = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, files.size());
        assertTrue(files.get(0).toString().startsWith("content://com.taldadex.attitudestatus.provider/external/WhatsApp/Media/WhatsApp%20Voice%20Notes/"));
    }

    @Test
    public void statusesSectionUsesTheStatusFoldersAndRecordsTheRun() throws Exception {
        media(".Statuses/story.jpg");
        Activity cleaner = openCleaner();
        TabLayoutActivity_Status tabs = openSection(cleaner, () -> cleaner.findViewById(R.id.cardView_statuses).performClick());
        assertEquals(1, page(tabs, "/WhatsApp/Media/.Statuses").items.size());
        assertTrue(page(tabs, "/Attitude Status WP/WSDownloader").items.isEmpty());
        assertTrue(tabs.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getBoolean("enabled", false));
        assertEquals(CheckRecentRunService.class.getName(), shadowOf(tabs).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withoutWhatsAppTheNoticeShows() throws Exception {
        Activity cleaner = openCleaner();
        assertTrue(cleaner.isFinishing());
        Intent notice = shadowOf(cleaner).getNextStartedActivity();
        assertEquals(NoWAppActivity.class.getName(), notice.getComponent().getClassName());
        AppStart.open(notice);
        assertEquals("Please Install WhatsApp Messenger", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceRemindsOnlyWhenTheCleanerHasNotRunRecently() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit()
                .putLong("lastRun", System.currentTimeMillis()).putBoolean("enabled", true).commit();
        Robolectric.buildService(CheckRecentRunService.class).create().startCommand(0, 1);
        assertEquals(0, shadowOf(notifications).size());
        app.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit()
                .putLong("lastRun", System.currentTimeMillis() - CheckRecentRunService.RECENT - 1000).commit();
        Robolectric.buildService(CheckRecentRunService.class).create().startCommand(0, 2);
        assertEquals(1, shadowOf(notifications).size());
    }
}
