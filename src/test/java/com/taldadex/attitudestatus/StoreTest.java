/*
 * Robolectric tests of the image store, reached from the editor's background sheet. The store
 * lists the background images from the database, newest first in two columns. Each row offers
 * download when its file is not on disk and delete when it is. Downloads are handed to
 * DownloadManager with a path under the "Attitude Images BG" folder, and deleting removes the file
 * and brings the download button back. Native graphics mode lets the image files written by
 * EditorTest.writeImage carry real pixels.
 */
package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import android.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;
import com.taldadex.attitudestatus.Activity.ImageStoreActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreTest {

    /** From the app's start: the editor's background sheet, then its store. */
    static ImageStoreActivity openStore(Object... changes) throws Exception {
        // The path and value pairs in changes go unchanged to EditorTest.openEditor, which seeds
        // them before the app starts.
        ImageCreateActivity editor = EditorTest.openEditor(changes);
        EditorTest.click(editor, R.id.btn_image_bg);
        // The background sheet must already be open, because sheetOf reads the view of the
        // fragment it shows.
        sheetOf(editor).findViewById(R.id.linearLayout_img_store).performClick();
        return (ImageStoreActivity) AppStart.open(shadowOf(editor).getNextStartedActivity());
    }

    static View sheetOf(ImageCreateActivity editor) {
        // The view comes from the static ImagesBgFragment.instance, so it belongs to the sheet
        // opened most recently.
        return app.download.ImagesBgFragment.instance.requireView();
    }

    static View row(Activity store, int position) {
        RecyclerView recycler = store.findViewById(R.id.recycler_image);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheImagesNewestFirstInTwoColumns() throws Exception {
        ImageStoreActivity store = openStore();
        RecyclerView recycler = store.findViewById(R.id.recycler_image);
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        // Ocean is first and Sunset second, and with no file on disk the first row offers
        // download.
        assertEquals("Ocean", store.records.get(0).name);
        assertEquals("Sunset", store.records.get(1).name);
        assertEquals(View.VISIBLE, row(store, 0).findViewById(R.id.cardView_down).getVisibility());
    }

    @Test
    public void downloadAsksDownloadManagerForTheImage() throws Exception {
        // With IntersNo at 2 and the ad ON, two download taps leave STORECOUNT at 2 and record
        // both requests.
        ImageStoreActivity store = openStore("ADS/ImageStoreInters/IntersNo", "2", "ADS/ImageStoreInters/InterONOFF", "ON");
        row(store, 0).findViewById(R.id.cardView_down).performClick();
        row(store, 1).findViewById(R.id.cardView_down).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) store.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(2, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest first = shadowOf(downloads.getRequest(0));
        assertEquals("https://example.org/backgrounds/ocean.jpg", first.getUri().toString());
        assertEquals("Ocean", first.getTitle().toString());
        // The destination is the file named after the image's name with .jpg, inside "Attitude
        // Images BG" under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Attitude Images BG/Ocean.jpg").getPath(), first.getDestination().getPath());
        assertEquals("https://example.org/backgrounds/sunset.jpg", shadowOf(downloads.getRequest(1)).getUri().toString());
        assertEquals(2, store.getSharedPreferences("MAINADSCOUNT", 0).getInt("STORECOUNT", 0));
    }

    @Test
    public void imageOnDiskShowsInTheEditorAndCanBeDeleted() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Attitude Images BG");
        folder.mkdirs();
        File ocean = new File(folder, "Ocean.jpg");
        // A file named Ocean.jpg in the folder makes the Ocean row count as downloaded.
        EditorTest.writeImage(ocean, android.graphics.Color.BLUE);
        ImageStoreActivity store = openStore();
        assertEquals(View.VISIBLE, row(store, 0).findViewById(R.id.cardView_delete).getVisibility());
        assertEquals(View.GONE, row(store, 0).findViewById(R.id.cardView_down).getVisibility());
        assertEquals(View.VISIBLE, row(store, 1).findViewById(R.id.cardView_down).getVisibility());

        ImageCreateActivity editor = EditorTest.openEditor();
        EditorTest.click(editor, R.id.btn_image_bg);
        RecyclerView backgrounds = sheetOf(editor).findViewById(R.id.recyclerview_image);
        // The editor's background sheet lists the 1 image found in that folder.
        assertEquals(1, backgrounds.getAdapter().getItemCount());

        row(store, 0).findViewById(R.id.cardView_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the delete removes the file. Idling 2 s runs the follow-up, after which the
        // row offers download again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ocean.exists());
        assertEquals(View.VISIBLE, row(store, 0).findViewById(R.id.cardView_down).getVisibility());
    }

    @Test
    public void aRowReusedWhileScrollingShowsItsOwnImagesButton() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Attitude Images BG");
        folder.mkdirs();
        EditorTest.writeImage(new File(folder, "Ocean.jpg"), android.graphics.Color.BLUE);
        // Twenty extra entries are added under keys 3 to 22, so the list is long enough to scroll
        // and reuse rows.
        Object[] more = new Object[40];
        for (int i = 0; i < 20; i++) {
            more[2 * i] = "ImagesBG/" + (i + 3) + "/name";
            more[2 * i + 1] = "Extra " + i;
        }
        ImageStoreActivity store = openStore(more);
        RecyclerView recycler = store.findViewById(R.id.recycler_image);
        int downloadedRowsSeen = 0;
        // Down to the last row and back up: rows that leave the screen are reused for rows that come in.
        for (int step = 0; step < 40; step++) {
            // 20 steps of 300 px down, then 20 back up. Each visible child is checked against its
            // own record, so a reused row must reset both buttons.
            recycler.scrollBy(0, step < 20 ? 300 : -300);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View child = recycler.getChildAt(i);
                boolean onDisk = store.records.get(recycler.getChildAdapterPosition(child)).name.equals("Ocean");
                downloadedRowsSeen += onDisk ? 1 : 0;
                assertEquals(onDisk ? View.VISIBLE : View.GONE, child.findViewById(R.id.cardView_delete).getVisibility());
                assertEquals(onDisk ? View.GONE : View.VISIBLE, child.findViewById(R.id.cardView_down).getVisibility());
            }
        }
        // A count above zero shows that the Ocean row was actually among the rows checked.
        assertTrue(downloadedRowsSeen > 0);
    }

    @Test
    public void refreshKeepsTheGridUsableUntilTheImagesArrive() throws Exception {
        ImageStoreActivity store = openStore();
        // The download tap comes before the looper is idled, while the reload is still pending,
        // and row 0 still sends Ocean's URL.
        StatusTest.pull(store.findViewById(R.id.swipeRefreshLayout));
        row(store, 0).findViewById(R.id.cardView_down).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) store.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals("https://example.org/backgrounds/ocean.jpg", shadowOf(downloads.getRequest(0)).getUri().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Once idle, the reloaded list again holds the 2 records.
        assertEquals(2, store.records.size());
    }
}
