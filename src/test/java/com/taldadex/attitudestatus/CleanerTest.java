/*
 * Robolectric tests that drive the cleaner from the app's start. media writes sized files under
 * WhatsApp's media folder, openCleaner reaches the cleaner through the tools hub, and openSection
 * taps a section and waits out the scanning dialog's one-second delay. page and select then find a
 * folder's StatusFragment and tick its rows. The tests check the files each page lists, deleting
 * and sharing them, the notice shown without WhatsApp, and the reminder service's timing. The main
 * looper is paused, so every wait is an explicit idle or idleFor.
 */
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
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.status.ui.StatusFragment;

import com.google.android.material.tabs.TabLayout;
import com.taldadex.attitudestatus.Whats.Cleaner.CheckRecentRunService;
import com.taldadex.attitudestatus.Whats.Cleaner.NoWAppActivity;
import com.taldadex.attitudestatus.Whats.Cleaner.TabLayoutActivity_Status;
import com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {

    @Before
    public void loadFilesAtOnce() {
        // Runs AsyncTask work synchronously on the calling thread, so the pages' file lists are
        // complete by the time a test reads them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static File media(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/" + path);
        file.getParentFile().mkdirs();
        // Each file is 10 bytes plus its path length, so sizes differ by name: "WhatsApp
        // Images/gone-large.jpg" has 30 characters and gets 40 bytes, while "WhatsApp
        // Images/kept.jpg" gets 34.
        Files.write(file.toPath(), new byte[(int) (10 + path.length())]);
        return file;
    }

    /** From the app's start: the WhatsApp tools' cleaner card. */
    static Activity openCleaner(Object... changes) throws Exception {
        // The changes go to WhatsTest.openHub; the GIFs test passes them as path and value pairs.
        Activity hub = WhatsTest.openHub(changes);
        hub.findViewById(R.id.cardView_cleaner).performClick();
        // The hub only records the intent it starts; AppStart.open builds and shows the activity
        // that intent names.
        return AppStart.open(shadowOf(hub).getNextStartedActivity());
    }

    /** Taps a section, waits out its scanning dialog, and opens the tab screen it starts. */
    static TabLayoutActivity_Status openSection(Activity cleaner, Runnable tap) throws Exception {
        tap.run();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Two seconds covers the one-second delay that scanThen posts, after which the dialog must
        // be gone and the tab screen's intent recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return (TabLayoutActivity_Status) AppStart.open(shadowOf(cleaner).getNextStartedActivity());
    }

    static StatusFragment page(AppCompatActivity tabs, String path) {
        for (androidx.fragment.app.Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by statusPath; when none matches this returns null, and the
            // caller fails on first use.
            if (fragment instanceof StatusFragment && path.equals(((StatusFragment) fragment).statusPath)) {
                return (StatusFragment) fragment;
            }
        }
        return null;
    }

    static void select(StatusFragment page, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // page must be shown and idled first.
        RecyclerView recycler = page.requireView().findViewById(R.id.recycler_files);
        ((CheckBox) recycler.findViewHolderForAdapterPosition(position).itemView).setChecked(true);
    }

    @Test
    public void eachSectionShowsItsFilesAndDeletesTheSelectedOnes() throws Exception {
        File kept = media("WhatsApp Images/kept.jpg");
        File gone = media("WhatsApp Images/gone-large.jpg");
        // The file in Sent is listed on its own page, which is why the received page counts only
        // kept.jpg and gone-large.jpg.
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
        // The 40-byte gone-large.jpg is expected ahead of the 34-byte kept.jpg.
        assertEquals("gone-large.jpg", received.items.get(0).name);

        ((TabLayout) tabs.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 and idling lets its page lay out its rows before select looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        select(received, 0);
        received.shareDeleteText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertEquals(1, received.items.size());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());

        // The same cleaner opens a second section; list position 1 leads to the video folder.
        TabLayoutActivity_Status videos = openSection(cleaner, () -> HomeTest.tap(sections, 1));
        assertEquals(1, page(videos, "/WhatsApp/Media/WhatsApp Video").items.size());
    }

    @Test
    public void shareSendsTheSelectedFilesThroughTheAppsProvider() throws Exception {
        media("WhatsApp Voice Notes/one.opus");
        media("WhatsApp Voice Notes/two.opus");
        Activity cleaner = openCleaner();
        TabLayoutActivity_Status tabs = openSection(cleaner, () -> tapCard(cleaner, R.id.cardView_voice));
        StatusFragment received = page(tabs, "/WhatsApp/Media/WhatsApp Voice Notes");
        // Select-all ticks both voice notes, so the share must carry two URIs.
        received.selectAllCheckBox.setChecked(true);
        received.shareDeleteText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> files = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, files.size());
        // The URIs come from the app's provider under its external root, with the folder's spaces
        // percent-encoded.
        assertTrue(files.get(0).toString().startsWith("content://com.taldadex.attitudestatus.provider/external/WhatsApp/Media/WhatsApp%20Voice%20Notes/"));
    }

    @Test
    public void statusesSectionUsesTheStatusFoldersAndRecordsTheRun() throws Exception {
        media(".Statuses/story.jpg");
        Activity cleaner = openCleaner();
        TabLayoutActivity_Status tabs = openSection(cleaner, () -> tapCard(cleaner, R.id.cardView_statuses));
        assertEquals(1, page(tabs, "/WhatsApp/Media/.Statuses").items.size());
        // The statuses section also has a page for the app's download folder, which is empty here.
        assertTrue(page(tabs, "/Attitude Status WP/WSDownloader").items.isEmpty());
        // Opening this section must turn the reminder on and start CheckRecentRunService.
        assertTrue(tabs.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getBoolean("enabled", false));
        assertEquals(CheckRecentRunService.class.getName(), shadowOf(tabs).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withoutWhatsAppTheNoticeShows() throws Exception {
        // This test writes no media, so the cleaner is expected to finish right after starting the
        // notice screen.
        Activity cleaner = openCleaner();
        assertTrue(cleaner.isFinishing());
        Intent notice = shadowOf(cleaner).getNextStartedActivity();
        assertEquals(NoWAppActivity.class.getName(), notice.getComponent().getClassName());
        AppStart.open(notice);
        assertEquals("Please Install WhatsApp Messenger", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the cleaner's screen to a card, checks that it shows whole, and taps it. */
    static void tapCard(Activity cleaner, int id) {
        View card = cleaner.findViewById(id);
        // The card's grandparent must be the ScrollView, or the cast fails.
        ScrollView scroll = (ScrollView) card.getParent().getParent();
        // Scrolling so that the card's bottom meets the scroll view's bottom brings a card below
        // the fold into view.
        scroll.scrollTo(0, card.getBottom() - scroll.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(card.getGlobalVisibleRect(shown));
        // A visible rect as tall as the card shows that no part of it is clipped before the click.
        assertEquals(card.getHeight(), shown.height());
        card.performClick();
    }

    @Test
    public void gifsCardOpensTheGifsFolderEvenWithoutAnAdCount() throws Exception {
        media("WhatsApp Animated Gifs/one.mp4");
        // The interstitial is on but its node has no count: no ad is loaded, and the card still opens.
        Activity cleaner = openCleaner("ADS/CleanerInters/IntersNo", null, "ADS/CleanerInters/InterONOFF", "ON");
        TabLayoutActivity_Status gifs = openSection(cleaner, () -> tapCard(cleaner, R.id.cardView_gifs));
        assertEquals(1, page(gifs, "/WhatsApp/Media/WhatsApp Animated Gifs").items.size());
    }

    /** The cleaner's classes are instrumented, so that their System.currentTimeMillis() follows the looper's clock. */
    @Test
    @Config(instrumentedPackages = "com.taldadex.attitudestatus.Whats.Cleaner")
    public void daysAfterACleanerRunTheServiceRemindsOnlyWhenEnabled() throws Exception {
        media("WhatsApp Images/one.jpg");
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Activity cleaner = openCleaner();
        RecyclerView sections = cleaner.findViewById(R.id.recycler_sections);
        TabLayoutActivity_Status tabs = openSection(cleaner, () -> HomeTest.tap(sections, 0));
        // The service is built from the intent the tab screen started; startCommand runs the first
        // check at once and schedules the next one three days later.
        Robolectric.buildService(CheckRecentRunService.class, shadowOf(tabs).getNextStartedService()).create().startCommand(0, 1);
        // After two days only the start check has run, so no reminder may exist yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        assertEquals(0, shadowOf(notifications).size());
        // Four days in, the repeat check at day three has run and is expected to have posted
        // exactly one reminder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(2));
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Channel human readable title", notifications.getNotificationChannel(
                app.getString(R.string.default_notification_channel_id)).getName().toString());
        // Sending the content intent records the cleaner as the next activity the application
        // started.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WhatsCleanerActivity.class.getName(), open.getComponent().getClassName());

        notifications.cancelAll();
        // commit writes synchronously, so the services read the new value at their next check.
        app.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).commit();
        tabs = openSection(cleaner, () -> HomeTest.tap(sections, 0));
        Robolectric.buildService(CheckRecentRunService.class, shadowOf(tabs).getNextStartedService()).create().startCommand(0, 1);
        // The first service was never destroyed, so its loop and the new one both keep checking on
        // the main looper; over seven days the test expects none of their checks to post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(7));
        assertEquals(0, shadowOf(notifications).size());
    }
}
