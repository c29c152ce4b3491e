/*
 * Checks the full-screen status pager, reached from the app's start by tapping the third status of
 * "Attitude". openThird seeds two extra statuses so the pager has pages past the tapped one, then
 * adds any pairs a test passes. The main test moves to another page first, then shows that share,
 * copy, favourite and edit all take the text on screen, not the one tapped.
 */
package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import app.ads.FavoriteDbHelper;

import com.taldadex.attitudestatus.Activity.ImageCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullStatusTest {
    /**
     * Share and the named messaging package both append exactly this suffix to the status; copy
     * uses its own shorter form, so the test spells that one out.
     */
    static final String LINK = "\n\nTry this App:\n http://play.google.com/store/apps/details?id=com.taldadex.attitudestatus";

    /** From the app's start: the "Attitude" list, then its third status full screen. */
    static Activity openThird(Object... changes) throws Exception {
        // copyOf pads the array with nulls up to 4 plus the number of changes, and arraycopy then
        // fills those slots: two changes give a length of 6, with the changes at 4 and 5.
        Object[] all = java.util.Arrays.copyOf(new Object[] {"Status/Attitude/4/status", "Fourth.", "Status/Attitude/5/status", "Fifth."}, 4 + changes.length);
        System.arraycopy(changes, 0, all, 4, changes.length);
        // The "Fourth." and "Fifth." pairs always come first, so each test has pages 3 and 4 to
        // move to.
        TestDb.use(all);
        Activity list = StatusTest.openCategory(R.id.recyclerview_status, 0);
        // Tapping row 2 should open the pager on page 2, which the main test checks first.
        StatusTest.tapRow(list, 2, R.id.btn_full_layout);
        return AppStart.open(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void opensOnTheTappedStatusAndActsOnTheOneOnScreen() throws Exception {
        Activity full = openThird();
        ViewPager pager = full.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        // The page is changed before any action, so every action below must follow the page on
        // screen.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        String fourth = "Fourth.";

        full.findViewById(R.id.btn_share_layout).performClick();
        assertEquals(fourth + LINK, shadowOf(full).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        full.findViewById(R.id.btn_whtsp_layout).performClick();
        Intent whatsapp = shadowOf(full).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(fourth + LINK, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        full.findViewById(R.id.btn_copy_layout).performClick();
        ClipboardManager clipboard = (ClipboardManager) full.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(fourth + "\nTry this App\n http://play.google.com/store/apps/details?id=com.taldadex.attitudestatus",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Favouriting toggles: the first tap stores the text and turns the heart red, the second
        // tap removes it again.
        full.findViewById(R.id.btn_favo_layout).performClick();
        assertEquals(fourth, new FavoriteDbHelper(full).getFavorites().get(0).text);
        assertEquals(R.drawable.ic_favorite_red_24, shadowOf(((android.widget.ImageView) full.findViewById(R.id.imageView_favo)).getDrawable()).getCreatedFromResId());
        full.findViewById(R.id.btn_favo_layout).performClick();
        assertTrue(new FavoriteDbHelper(full).getFavorites().isEmpty());
        full.findViewById(R.id.btn_image_edit_layout).performClick();
        Intent edit = shadowOf(full).getNextStartedActivity();
        assertEquals(ImageCreateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(fourth, edit.getStringExtra("status"));
        full.findViewById(R.id.imageView_favorites).performClick();
        assertEquals("com.taldadex.attitudestatus.Activity.FavoDownActivity", shadowOf(full).getNextStartedActivity().getComponent().getClassName());
        full.findViewById(R.id.imageView_back).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void whatsAppButtonSaysWhenWhatsAppIsAbsent() throws Exception {
        Activity full = openThird();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // installed app resolves, so the button has to catch it and show its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        full.findViewById(R.id.btn_whtsp_layout).performClick();
        assertEquals("WhatsApp Not Install in Your Device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editWithItsAdSwitchOnStillOpensTheEditor() throws Exception {
        // The AdMob interstitial is asked for but answers "no fill", so the editor opens at once.
        Activity full = openThird("ADS/FullStatusInters/EditClickAdONOFF", "ON", "ADS/FullStatusInters/InterONOFF", "ON");
        full.findViewById(R.id.btn_image_edit_layout).performClick();
        // Row 2 is still on screen, so the editor gets the third status.
        assertEquals("My attitude depends on you.", shadowOf(full).getNextStartedActivity().getStringExtra("status"));
    }
}
