/*
 * Tests the app's WhatsApp status tools under Robolectric, from the home drawer through the hub's
 * cards to the status list, the viewer and the video player. Each test builds its database through
 * TestDb, optionally with path and value pairs for ad nodes, and puts files in emulated external
 * storage. It then opens each screen by taking the next started intent from the previous
 * activity's shadow. The helpers chain, openList calling openHub and openHub calling TestDb.use
 * before launch, so database changes must be passed in rather than made afterwards. The tests
 * check files written or deleted, toasts, share intents and counters in the "MAINADSCOUNT"
 * preferences.
 */
package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.taldadex.attitudestatus.Activity.MainActivity;
import com.taldadex.attitudestatus.Whats.Saver.WPStatusActivity;
import com.taldadex.attitudestatus.Whats.Saver.WPVideoStatusActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhatsTest {
    /**
     * The folder that openList fills and the saver card lists.
     */
    static File statuses() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    /**
     * The folder that saving copies into and the Downloaded card lists.
     */
    static File saved() {
        return new File(Environment.getExternalStorageDirectory(), "Attitude Status WP/WSDownloader");
    }

    /** From the app's start: the drawer's WhatsApp tools. */
    static Activity openHub(Object... changes) throws Exception {
        // Runs before launch so the app reads this test's database from its first screen.
        TestDb.use(changes);
        MainActivity home = (MainActivity) AppStart.launch();
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Calls the activity's listener directly instead of opening the drawer and tapping.
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_what_saver));
        return AppStart.open(shadowOf(home).getNextStartedActivity());
    }

    /** Puts a picture and a video in WhatsApp's statuses folder, then opens the card's list. */
    static WPStatusActivity openList(int card, Object... changes) throws Exception {
        // The folder does not exist until created, and the writes below would fail without it.
        statuses().mkdirs();
        EditorTest.writeImage(new File(statuses(), "friend.jpg"), Color.GREEN);
        Files.write(new File(statuses(), "clip.mp4").toPath(), new byte[] {0, 0, 0, 24});
        // Not a picture or video; the saver test's count of 2 shows the list leaves it out.
        Files.write(new File(statuses(), "notes.txt").toPath(), new byte[] {1});
        Activity hub = openHub(changes);
        // The card id picks the list: cardView_saver for statuses, cardView_down for saved copies.
        hub.findViewById(card).performClick();
        return (WPStatusActivity) AppStart.open(shadowOf(hub).getNextStartedActivity());
    }

    /** The row of the list that shows the named file. */
    static View rowOf(WPStatusActivity list, int recyclerId, String name) {
        RecyclerView recycler = list.findViewById(recyclerId);
        // Finds the position by file name in the activity's own list, so the tests do not depend
        // on row order.
        for (int i = 0; i < list.statusList.size(); i++) {
            if (list.statusList.get(i).file.getName().equals(name)) {
                // The row must already be laid out, or there is no holder to return.
                return recycler.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Reached when no listed file has that name.
        return null;
    }

    @Test
    public void hubCardsOpenTheirSectionsThroughTheCounter() throws Exception {
        // IntersNo is 2 and the interstitial is on, so the ad path runs on the hub's second card
        // tap.
        Activity hub = openHub("ADS/WhatsItemInters/IntersNo", "2", "ADS/WhatsItemInters/InterONOFF", "ON");
        hub.findViewById(R.id.cardView_saver).performClick();
        Intent saver = shadowOf(hub).getNextStartedActivity();
        assertEquals(WPStatusActivity.class.getName(), saver.getComponent().getClassName());
        assertEquals("Status", saver.getStringExtra("statusType"));
        hub.findViewById(R.id.cardView_down).performClick();
        assertEquals("Downloaded", shadowOf(hub).getNextStartedActivity().getStringExtra("statusType"));
        // The second tap reached IntersNo: the ad was asked for and did not load, and the count stays.
        assertEquals(2, hub.getSharedPreferences("MAINADSCOUNT", 0).getInt("WHATSCOUNT", 0));
        hub.findViewById(R.id.cardView_cleaner).performClick();
        // Compared by class name, so the test needs no reference to the cleaner's class.
        assertEquals("com.taldadex.attitudestatus.Whats.Cleaner.WhatsCleanerActivity", shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saverListsStatusesWithTheirKindSavesAndShares() throws Exception {
        WPStatusActivity saver = openList(R.id.cardView_saver);
        // Two of the three files written: the picture and the video.
        assertEquals(2, saver.statusList.size());
        assertNotNull(rowOf(saver, R.id.recyclerViewMedia, "friend.jpg").findViewById(R.id.cardViewImageMedia));
        assertNotNull(rowOf(saver, R.id.recyclerViewMedia, "clip.mp4").findViewById(R.id.cardViewVideoMedia));

        rowOf(saver, R.id.recyclerViewMedia, "friend.jpg").findViewById(R.id.imageView_down).performClick();
        assertTrue(new File(saved(), "friend.jpg").exists());
        assertEquals(saver.getString(R.string.save_successful_message), ShadowToast.getTextOfLatestToast());

        rowOf(saver, R.id.recyclerViewMedia, "clip.mp4").findViewById(R.id.imageView_share_v).performClick();
        Intent share = shadowOf(saver).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        // The shared link names the file under the saved folder, with its space encoded as %20,
        // not the file in WhatsApp's folder.
        assertEquals("content://com.taldadex.attitudestatus.provider/external/Attitude%20Status%20WP/WSDownloader/clip.mp4",
                ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
    }

    @Test
    public void savedListShowsCopiesAndDeletesThem() throws Exception {
        saved().mkdirs();
        EditorTest.writeImage(new File(saved(), "kept.jpg"), Color.BLUE);
        // The Downloaded card lists only kept.jpg, not the files openList put in the statuses
        // folder.
        WPStatusActivity saved = openList(R.id.cardView_down);
        assertEquals(1, saved.statusList.size());
        rowOf(saved, R.id.recyclerViewMedia_down, "kept.jpg").findViewById(R.id.imageView_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main thread so the deletion and list update happen before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(saved(), "kept.jpg").exists());
        assertEquals(0, saved.statusList.size());
    }

    @Test
    public void viewerShowsEachKindAndBackCounts() throws Exception {
        WPStatusActivity saver = openList(R.id.cardView_saver);
        rowOf(saver, R.id.recyclerViewMedia, "friend.jpg").findViewById(R.id.imageViewImageMedia).performClick();
        Activity image = AppStart.open(shadowOf(saver).getNextStartedActivity());
        assertEquals(View.VISIBLE, image.findViewById(R.id.constraintLayout_image).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.constraintLayout_video).getVisibility());
        image.findViewById(R.id.imageView_back).performClick();
        assertTrue(image.isFinishing());
        // After one picture is opened and closed with back, the viewer's counter reads 2.
        assertEquals(2, image.getSharedPreferences("MAINADSCOUNT", 0).getInt("WPFULLSTATUSCOUNT", 0));

        rowOf(saver, R.id.recyclerViewMedia, "clip.mp4").findViewById(R.id.imageViewImageMedia).performClick();
        Intent video = shadowOf(saver).getNextStartedActivity();
        assertEquals(WPVideoStatusActivity.class.getName(), video.getComponent().getClassName());
        Activity player = AppStart.open(video);
        assertEquals(View.VISIBLE, player.findViewById(R.id.constraintLayout_video).getVisibility());
        org.robolectric.shadows.ShadowVideoView shown = shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView));
        // The player gets the plain file path of the status, not a content link.
        assertEquals(new File(statuses(), "clip.mp4").getPath(), shown.getVideoURIString());
        // START means the player was told to play, not just given the video.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shown.getCurrentVideoState());

        // The viewer's interstitial is on but its node has no count: no ad is loaded, and it plays.
        saver = openList(R.id.cardView_saver, "ADS/FullVidBackInters/IntersNo", null, "ADS/FullVidBackInters/InterONOFF", "ON");
        rowOf(saver, R.id.recyclerViewMedia, "clip.mp4").findViewById(R.id.imageViewImageMedia).performClick();
        player = AppStart.open(shadowOf(saver).getNextStartedActivity());
        assertEquals(View.VISIBLE, player.findViewById(R.id.constraintLayout_video).getVisibility());
    }
}
