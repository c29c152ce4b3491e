/*
 * Checks the favourites list and the My Images list that share one paged screen, reaching each
 * from the app's start. Favourites are made by marking rows in the "Attitude" list, and saved
 * images by saving from the editor through EditorTest's helpers. Each row action is tapped through
 * tap, which finds the bound row by adapter position and idles the main looper, then the test
 * reads the intent, clipboard, database or file that the action left. openMyImages opens the
 * screen from the home drawer instead, and hands back the view of its download fragment.
 */
package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.FavoriteDbHelper;

import com.google.android.material.navigation.NavigationView;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;
import com.taldadex.attitudestatus.Activity.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoDownTest {

    static void tap(Activity screen, int recyclerId, int position, int control) {
        RecyclerView recycler = screen.findViewById(recyclerId);
        // findViewHolderForAdapterPosition gives null for a row that is not bound on screen, so
        // position must be one the list has already laid out.
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(control).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the app's start: marks the first two statuses of "Attitude", then opens the favourites. */
    static Activity openFavourites() throws Exception {
        TestDb.use();
        Activity list = StatusTest.openCategory(R.id.recyclerview_status, 0);
        // Row 0 is marked first and row 1 second, which fixes the order the favourites list is
        // expected to show.
        StatusTest.tapRow(list, 0, R.id.btn_favo_layout);
        StatusTest.tapRow(list, 1, R.id.btn_favo_layout);
        // The heart on the list screen starts the favourites screen as the list's next activity.
        list.findViewById(R.id.imageView_favo).performClick();
        return AppStart.open(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void favouritesShowNewestFirstAndEachActionWorksOnItsRow() throws Exception {
        Activity favourites = openFavourites();
        // Item 0 of the pager is the favourites tab.
        assertEquals(0, ((ViewPager) favourites.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView recycler = favourites.findViewById(R.id.recyclerview_favo);
        assertEquals(2, recycler.getAdapter().getItemCount());
        String second = "Silence is the best answer to fools.";
        // The newest mark comes first, so row 0 holds the second status marked.
        assertEquals(second, HomeTest.textOf(recycler, 0, R.id.textView_status));

        // Actions alternate between rows 0 and 1 to show that each acts on its own row's text and
        // not on the first row's.
        tap(favourites, R.id.recyclerview_favo, 0, R.id.btn_full_layout);
        Intent full = shadowOf(favourites).getNextStartedActivity();
        assertEquals(FullStatusDetailsActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(second, full.getStringExtra("status"));
        tap(favourites, R.id.recyclerview_favo, 1, R.id.btn_image_edit_layout);
        Intent edit = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ImageCreateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("I am who I am, your approval is not needed.", edit.getStringExtra("status"));
        tap(favourites, R.id.recyclerview_favo, 0, R.id.btn_share_layout);
        assertTrue(shadowOf(favourites).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith(second + "\n\nTry this App:"));
        tap(favourites, R.id.recyclerview_favo, 1, R.id.btn_copy_layout);
        ClipboardManager clipboard = (ClipboardManager) favourites.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("I am who I am"));

        // Deleting row 0 must shrink both the adapter and the database, leaving only the first
        // status marked.
        tap(favourites, R.id.recyclerview_favo, 0, R.id.btn_delete_layout);
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(1, new FavoriteDbHelper(favourites).getFavorites().size());
        assertEquals("I am who I am, your approval is not needed.", new FavoriteDbHelper(favourites).getFavorites().get(0).text);
    }

    @Test
    public void myImagesListsSavedImagesToShareAndDelete() throws Exception {
        ImageCreateActivity editor = EditorTest.openEditor();
        EditorTest.click(editor, R.id.btn_save);
        // The save just made is the only file in the folder, so index 0 is that file.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Attitude Images").listFiles()[0];
        EditorTest.click(editor, R.id.imageView_favo);
        Activity images = AppStart.open(shadowOf(editor).getNextStartedActivity());
        // Opened from the editor's heart, the screen starts on pager item 1, the My Images tab.
        assertEquals(1, ((ViewPager) images.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView recycler = images.findViewById(R.id.recyclerview_down);
        assertEquals(1, recycler.getAdapter().getItemCount());

        tap(images, R.id.recyclerview_down, 0, R.id.btn_share_layout);
        // Share goes through a chooser, so the image URI sits in the wrapped intent's
        // EXTRA_STREAM.
        Intent share = shadowOf(images).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.taldadex.attitudestatus.provider/pictures/attitude_status_0.png",
                ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
        tap(images, R.id.recyclerview_down, 0, R.id.btn_whtsp_layout);
        Intent whatsapp = shadowOf(images).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());

        // Delete asks first; the file is removed only after the dialog's positive button is
        // pressed and the looper has run.
        tap(images, R.id.recyclerview_down, 0, R.id.btn_delete_layout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved.exists());
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    /** From the app's start: the drawer's My Images tab. */
    static View openMyImages() throws Exception {
        TestDb.use();
        MainActivity home = (MainActivity) AppStart.launch();
        NavigationView nav = home.findViewById(R.id.nav_view);
        // The menu item is fed straight to the activity's listener, so no drawer has to open.
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_down));
        AppCompatActivity images = (AppCompatActivity) AppStart.open(shadowOf(home).getNextStartedActivity());
        for (androidx.fragment.app.Fragment fragment : images.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.download.DownloadFragment) {
                // Only the download fragment's view is returned, which is why callers look up the
                // activity through AppStart.shown.
                return fragment.requireView();
            }
        }
        // Null when no download fragment is present, which makes a caller's findViewById throw.
        return null;
    }

    @Test
    public void myImagesBearsAFolderItCannotListAndAnImageItCannotRead() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Attitude Images");
        // Only the parent folder is made, so the next line can put a plain file at the folder's
        // own path.
        folder.getParentFile().mkdirs();
        // A file where the folder should be cannot be listed: the tab says it has nothing.
        folder.createNewFile();
        assertEquals(View.VISIBLE, openMyImages().findViewById(R.id.tv_empty).getVisibility());

        folder.delete();
        folder.mkdirs();
        // Three bytes are not an image, so the row exists but its file cannot be decoded.
        Files.write(new File(folder, "broken.jpg").toPath(), new byte[] {1, 2, 3});
        View images = openMyImages();
        RecyclerView recycler = images.findViewById(R.id.recyclerview_down);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_share_layout).performClick();
        // The chooser is started by the activity AppStart.shown holds, as openMyImages returns
        // only a view.
        Intent share = shadowOf(AppStart.shown.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The unreadable file still yields a share chooser, but with no stream attached.
        assertEquals(null, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
