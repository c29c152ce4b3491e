/*
 * Drives the status image editor end to end under Robolectric with native graphics, always
 * reaching it from the app's start through the first "Attitude" status. Every test opens the
 * editor through openEditor, which seeds the test database with optional key and value pairs
 * before anything launches. The helpers click, tapSheetItem and pickColour each end by idling the
 * main looper so the editor's posted work has run before the asserts. GalleryProvider stands in
 * for the system gallery: the test sets its static path, registers it under the "gallery.test"
 * authority, and feeds its URIs back as picker results.
 */
package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /** From the app's start: the first status of "Attitude", opened in the editor. */
    static ImageCreateActivity openEditor(Object... changes) throws Exception {
        // The changes are key and value pairs laid out one after another, as the save test passes
        // them, and they must be in place before the first activity starts.
        TestDb.use(changes);
        // Each test is a new process: the sheets' static instances start empty.
        app.download.TextSizeFragment.instance = null;
        app.download.FontFragment.instance = null;
        app.download.ImagesBgFragment.instance = null;
        // Row 0 of category 0 is the status the canvas test expects, and its edit button starts
        // the editor as the list's next activity, which AppStart.open turns into a live
        // ImageCreateActivity.
        Activity list = StatusTest.openCategory(R.id.recyclerview_status, 0);
        StatusTest.tapRow(list, 0, R.id.btn_image_edit_layout);
        return (ImageCreateActivity) AppStart.open(shadowOf(list).getNextStartedActivity());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as dialogs and fragment transactions, so
        // callers can assert at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first item shown in the bottom sheet's list, and gives it back. */
    static View tapSheetItem(FragmentActivity activity, int recyclerId) {
        // The loop keeps the last visible dialog fragment it meets, so with two sheets open the
        // later one wins; with none, sheet stays null and the findViewById below throws.
        View sheet = null;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && fragment.isVisible()) {
                sheet = fragment.requireView();
            }
        }
        RecyclerView recycler = sheet.findViewById(recyclerId);
        // A RecyclerView makes no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would be null.
        recycler.measure(1000, 1000);
        recycler.layout(0, 0, 1000, 1000);
        View item = recycler.getChildAt(0);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    /** Picks the swatch of the given index in the colour dialog and presses Ok. */
    static int pickColour(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom frame holds the swatch grid as its first child, and the index counts
        // swatches in grid order.
        GridLayout grid = (GridLayout) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        View swatch = grid.getChildAt(index);
        swatch.performClick();
        // The swatch click only selects a colour; the canvas changes after the positive button is
        // pressed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The swatch's own colour is returned, so callers compare the canvas with what was shown
        // rather than with a hard-coded value.
        return ((ColorDrawable) swatch.getBackground()).getColor();
    }

    @Test
    public void controlsChangeTheCanvas() throws Exception {
        ImageCreateActivity editor = openEditor();
        TextView text = editor.findViewById(R.id.textView_status);
        assertEquals("I am who I am, your approval is not needed.", text.getText().toString());

        // Each control is checked right after its click because later steps change the same text
        // view and canvas.
        click(editor, R.id.btn_gradient);
        assertTrue(editor.findViewById(R.id.constraintLayout_image).getBackground() instanceof GradientDrawable);
        click(editor, R.id.btn_text_style);
        assertTrue(text.getTypeface().isBold());
        click(editor, R.id.btn_text_shadow);
        assertEquals(1.0f, text.getShadowRadius(), 0);
        click(editor, R.id.btn_text_format);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, text.getGravity());

        // The solid colour replaces the gradient set above, so the background is now a
        // ColorDrawable and the cast holds.
        click(editor, R.id.btn_background);
        int background = pickColour(3);
        assertEquals(background, ((ColorDrawable) editor.findViewById(R.id.constraintLayout_image).getBackground()).getColor());
        click(editor, R.id.btn_text_color);
        int colour = pickColour(5);
        assertEquals(colour, text.getCurrentTextColor());

        // The pencil opens txtDialog; the new text reaches the canvas only through its add button,
        // which also dismisses the dialog.
        click(editor, R.id.imageView_text_edit);
        ((EditText) editor.txtDialog.findViewById(R.id.editText_text)).setText("Typed anew");
        editor.txtDialog.findViewById(R.id.btn_add).performClick();
        assertEquals("Typed anew", text.getText().toString());
        assertTrue(!editor.txtDialog.isShowing());
    }

    @Test
    public void sheetsHandTheirChoiceToTheText() throws Exception {
        ImageCreateActivity editor = openEditor();
        TextView text = editor.findViewById(R.id.textView_status);
        click(editor, R.id.btn_text_size);
        View size = tapSheetItem(editor, R.id.recyclerview_size);
        // The item shows its size in sp, while getTextSize gives pixels, so the pixels are divided
        // by scaledDensity: with a density of 2, 40 px reads back as 20.
        float chosen = Float.parseFloat(((TextView) size.findViewById(R.id.text_text_size)).getText().toString());
        assertEquals(chosen, text.getTextSize() / editor.getResources().getDisplayMetrics().scaledDensity, 0.01);

        // The typeface is read before the font sheet opens, because only a change from it proves
        // the tapped font was applied.
        android.graphics.Typeface before = text.getTypeface();
        click(editor, R.id.btn_font);
        tapSheetItem(editor, R.id.recyclerview_font);
        assertNotEquals(before, text.getTypeface());
    }

    @Test
    public void downloadedAndGalleryImagesBecomeTheBackground() throws Exception {
        // The image is written before the editor opens, so the background sheet lists it from the
        // "Attitude Images BG" folder.
        File folder = new File(Environment.getExternalStorageDirectory(), "Attitude Images BG");
        folder.mkdirs();
        File picture = new File(folder, "Sunset.jpg");
        writeImage(picture, Color.RED);
        ImageCreateActivity editor = openEditor();
        click(editor, R.id.btn_image_bg);
        View background = tapSheetItem(editor, R.id.recyclerview_image);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imageView_bg).getVisibility());
        // Tapped twice more before the list has laid itself out again: the second tap is let go.
        background.performClick();
        background.performClick();

        editor.findViewById(R.id.imageView_bg).setVisibility(View.GONE);
        // Registering the provider under "gallery.test" lets the content URIs below resolve to
        // GalleryProvider.
        Robolectric.buildContentProvider(GalleryProvider.class).create("gallery.test");
        GalleryProvider.path = picture.getPath();
        click(editor, R.id.btn_pick_image);
        // The pick button starts an activity for a result; the same intent is handed back to
        // receiveResult so the editor matches the answer to its request.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/1")));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imageView_bg).getVisibility());
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) editor.findViewById(R.id.imageView_bg)).getDrawable()).getBitmap();
        // The written image is a lossless PNG filled with red, so pixel (1, 1) comes back exactly
        // red.
        assertEquals(Color.RED, shown.getPixel(1, 1));

        // A picker answer with no file path leaves the background as it was.
        editor.findViewById(R.id.imageView_bg).setVisibility(View.GONE);
        // With no path, the provider's cursor has no rows, so the editor finds no file to load.
        GalleryProvider.path = null;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/2")));
        assertEquals(View.GONE, editor.findViewById(R.id.imageView_bg).getVisibility());
    }

    @Test
    public void saveWritesTheCanvasAsJpegAndCounts() throws Exception {
        // These pairs set the save interstitial's count to 2 and switch it on before the editor
        // starts.
        ImageCreateActivity editor = openEditor("ADS/EditSaveInters/IntersNo", "2", "ADS/EditSaveInters/InterONOFF", "ON");
        click(editor, R.id.btn_background);
        int background = pickColour(0);
        click(editor, R.id.btn_save);
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Attitude Images").listFiles();
        assertEquals(1, saved.length);
        // The name must be the prefix, an eight-digit date, an underscore and a six-digit time,
        // then ".jpg".
        assertTrue(saved[0].getName().matches("attitude_status_\\d{8}_\\d{6}\\.jpg"));
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(editor.findViewById(R.id.constraintLayout_image).getWidth(), image.getWidth());
        int pixel = image.getPixel(2, 2);
        // JPEG is lossy, so each channel may differ from the picked colour by up to 8.
        assertEquals(Color.red(background), Color.red(pixel), 8);
        assertEquals(Color.green(background), Color.green(pixel), 8);
        assertEquals("Images Saved", ShadowToast.getTextOfLatestToast());
        // The save interstitial's settings reach the fields the save reads.
        assertEquals(2, editor.max_show);
        // The count reads 2 after the first save, and the second save below leaves it at 2.
        assertEquals(2, editor.getSharedPreferences("MAINADSCOUNT", 0).getInt("EDITCOUNT", 0));
        click(editor, R.id.btn_save);
        assertEquals("Images Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(2, editor.getSharedPreferences("MAINADSCOUNT", 0).getInt("EDITCOUNT", 0));
    }

    @Test
    public void saveThatCannotWriteIsNotReportedAsSaved() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A file where the app's folder should be: the image file cannot be opened for writing.
        new File(pictures, "Attitude Images").createNewFile();
        ImageCreateActivity editor = openEditor();
        click(editor, R.id.btn_save);
        assertNotEquals("Images Saved", ShadowToast.getTextOfLatestToast());
        // A failed write leaves imageAddress unset, so nothing points to an unwritten file.
        assertEquals(null, editor.imageAddress);
    }

    @Test
    public void shareSendsAnImageOfTheAppsProvider() throws Exception {
        ImageCreateActivity editor = openEditor();
        click(editor, R.id.btn_share);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // Sharing goes through a chooser, so the share intent itself is the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's own provider with a fixed file name, not a
        // path on storage.
        assertEquals("content://com.taldadex.attitudestatus.provider/pictures/attitude_status_2122.png", image.toString());
    }

    @Test
    public void backAsksBeforeLeavingAndHeartOpensMyImages() throws Exception {
        ImageCreateActivity editor = openEditor();
        click(editor, R.id.imageView_favo);
        // The heart starts its screen with a "Down" extra whose value is also "Down".
        assertEquals("Down", shadowOf(editor).getNextStartedActivity().getStringExtra("Down"));
        editor.onBackPressed();
        assertTrue(editor.exitDailog.isShowing());
        // Back alone only shows exitDailog; the activity keeps running until the dialog's back
        // button is pressed.
        assertTrue(!editor.isFinishing());
        editor.exitDailog.findViewById(R.id.btn_back).performClick();
        assertTrue(editor.isFinishing());
    }

    static void writeImage(File file, int colour) throws Exception {
        // A 20 by 20 bitmap filled with one colour is large enough for the pixel reads at (1, 1).
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the decoded pixels match
            // the colour exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The gallery's content provider: answers a picked image's file path. */
    public static class GalleryProvider extends ContentProvider {
        /**
         * Static, so the test can set the answer before the editor queries a provider instance it
         * never sees.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the one "_data" column whatever its arguments, and that column
            // carries the picked image's file path.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            // With no path the cursor is empty, which is how the test models a picker answer
            // without a file.
            if (path != null) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a PNG type, matching the image the tests write.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The editor only reads from the gallery, so the write methods change nothing and
            // report no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
