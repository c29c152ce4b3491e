/*
 * Robolectric tests of the category status list. Each test reaches the list the way a user does,
 * through openCategory from the home grid. The tests cover loading, pull-to-refresh, live database
 * changes up to the point the list is destroyed, sharing and copying, favourites stored through
 * FavoriteDbHelper, opening the full-screen and editor views, and the list's ads. tapRow clicks a
 * control inside a row and idles the looper; heartOf reports which drawable resource a row's heart
 * shows.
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
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.FavoriteDbHelper;
import app.model.StatusItem;

import com.taldadex.attitudestatus.Activity.FullStatusDetailsActivity;
import com.taldadex.attitudestatus.Activity.ImageCreateActivity;
import com.taldadex.attitudestatus.Activity.StatusActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    /** From the app's start, taps a category of the given grid and opens the list it starts. */
    static Activity openCategory(int grid, int position) throws Exception {
        Activity home = AppStart.launch();
        HomeTest.tap(home.findViewById(grid), position);
        // AppStart.open builds and shows the activity named by the Intent the home screen started.
        return AppStart.open(shadowOf(home).getNextStartedActivity());
    }

    static void tapRow(Activity list, int position, int control) {
        RecyclerView recycler = list.findViewById(R.id.recycler_status);
        // The click goes to a control inside the row, not the row itself, because each row has
        // several buttons.
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(control).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int heartOf(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recycler_status);
        ImageView heart = recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView_favo);
        // getCreatedFromResId gives the resource id the drawable came from, so it can be compared
        // with R.drawable constants.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachGridOpensItsCategoryStatuses() throws Exception {
        TestDb.use();
        Activity list = openCategory(R.id.recyclerview_status, 0);
        RecyclerView recycler = list.findViewById(R.id.recycler_status);
        // The first status category holds 3 statuses and the first others category holds 2.
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals("Silence is the best answer to fools.", HomeTest.textOf(recycler, 1, R.id.textView_status));

        list = openCategory(R.id.recyclerview_shayari, 0);
        recycler = list.findViewById(R.id.recycler_status);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("You are my favourite notification.", HomeTest.textOf(recycler, 0, R.id.textView_status));
    }

    /** What a pull does: the layout hands the gesture to its refresh listener. */
    static void pull(SwipeRefreshLayout refresh) throws Exception {
        // The listener is read by reflection from the private mListener field, because
        // setRefreshing(true) does not call it. This breaks if the library renames the field.
        java.lang.reflect.Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(refresh)).onRefresh();
    }

    @Test
    public void pullToRefreshReloadsWithoutDuplicates() throws Exception {
        TestDb.use();
        Activity list = openCategory(R.id.recyclerview_status, 1);
        // Boys has 2 statuses at first; a third is seeded before the pull.
        TestDb.use("Status/Boys/3/status", "Third for boys.");
        pull(list.findViewById(R.id.swipeRefreshLayout));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.findViewById(R.id.recycler_status);
        // After the pull the count is 3, not 2 plus 3, so a refresh replaces the rows instead of
        // appending to them.
        assertEquals(3, recycler.getAdapter().getItemCount());
        assertEquals("Third for boys.", HomeTest.textOf(recycler, 2, R.id.textView_status));
    }

    @Test
    public void serverChangesReplaceTheListUntilItCloses() throws Exception {
        TestDb.use();
        StatusActivity list = (StatusActivity) openCategory(R.id.recyclerview_status, 1);
        // Keeps the controller of this Boys list, because the next openCategory changes
        // AppStart.shown.
        ActivityController<? extends Activity> shown = AppStart.shown;
        pull(list.findViewById(R.id.swipeRefreshLayout));
        shadowOf(Looper.getMainLooper()).idle();
        // TestDb.change alters the data under the running screens, unlike use, which seeds before
        // a launch.
        TestDb.change("Status/Boys/3/status", "Third for boys.");
        pull(list.findViewById(R.id.swipeRefreshLayout));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.findViewById(R.id.recycler_status);
        assertEquals(3, recycler.getAdapter().getItemCount());

        // The next read of the database, here by another screen, brings a change to the open list.
        TestDb.change("Status/Boys/4/status", "Fourth for boys.");
        // Opening another category reads the database, and that read brings the fourth status to
        // the still-open Boys list.
        openCategory(R.id.recyclerview_status, 0);
        recycler = list.findViewById(R.id.recycler_status);
        assertEquals(4, recycler.getAdapter().getItemCount());
        assertEquals("Fourth for boys.", list.statusList.get(3).text);

        // A closed list hears of no further change.
        shown.pause().stop().destroy();
        TestDb.change("Status/Boys/5/status", "Fifth for boys.");
        openCategory(R.id.recyclerview_status, 0);
        assertEquals(4, list.statusList.size());
    }

    @Test
    public void shareAndCopyGiveTheStatusWithTheStoreLink() throws Exception {
        TestDb.use();
        Activity list = openCategory(R.id.recyclerview_status, 0);
        // Share and copy both give the status text, a blank line, "Try this App:", and the Play
        // Store link on the next line.
        String expected = "My attitude depends on you.\n\nTry this App:\n http://play.google.com/store/apps/details?id=com.taldadex.attitudestatus";
        tapRow(list, 2, R.id.btn_share_layout);
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(expected, share.getStringExtra(Intent.EXTRA_TEXT));
        tapRow(list, 2, R.id.btn_copy_layout);
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the first item of the primary clip.
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void favouriteIsMarkedKeptAndUnmarked() throws Exception {
        TestDb.use();
        Activity list = openCategory(R.id.recyclerview_status, 0);
        // Rows start with the white heart; tapping row 1 turns only that row red and stores
        // exactly that status as a favourite.
        assertEquals(R.drawable.ic_favorite_white_24, heartOf(list, 1));
        tapRow(list, 1, R.id.btn_favo_layout);
        assertEquals(R.drawable.ic_favorite_red_24, heartOf(list, 1));
        assertEquals(R.drawable.ic_favorite_white_24, heartOf(list, 0));
        ArrayList<StatusItem> favorites = new FavoriteDbHelper(list).getFavorites();
        assertEquals(1, favorites.size());
        assertEquals("Silence is the best answer to fools.", favorites.get(0).text);

        // A newly opened list reads the stored favourite and shows row 1 red; a second tap clears
        // it from both the row and the store.
        Activity again = openCategory(R.id.recyclerview_status, 0);
        assertEquals(R.drawable.ic_favorite_red_24, heartOf(again, 1));
        tapRow(again, 1, R.id.btn_favo_layout);
        assertEquals(R.drawable.ic_favorite_white_24, heartOf(again, 1));
        assertTrue(new FavoriteDbHelper(list).getFavorites().isEmpty());
    }

    @Test
    public void fullScreenEditAndFavouritesOpenWithTheStatus() throws Exception {
        TestDb.use();
        Activity list = openCategory(R.id.recyclerview_status, 0);
        tapRow(list, 1, R.id.btn_full_layout);
        Intent full = shadowOf(list).getNextStartedActivity();
        assertEquals(FullStatusDetailsActivity.class.getName(), full.getComponent().getClassName());
        // The full view gets the status text, its index in the "Posi" extra, and the whole list of
        // 3 in "StatusList".
        assertEquals("Silence is the best answer to fools.", full.getStringExtra("status"));
        assertEquals(1, full.getIntExtra("Posi", -1));
        assertEquals(3, full.getParcelableArrayListExtra("StatusList").size());
        // One tap on the full button leaves STATUSCOUNT at 2.
        assertEquals(2, list.getSharedPreferences("MAINADSCOUNT", Context.MODE_PRIVATE).getInt("STATUSCOUNT", 0));

        tapRow(list, 0, R.id.btn_image_edit_layout);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageCreateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("I am who I am, your approval is not needed.", edit.getStringExtra("status"));

        // These two views are looked up at activity level: the favourites image opens
        // FavoDownActivity and the back image finishes the list.
        list.findViewById(R.id.imageView_favo).performClick();
        assertEquals("com.taldadex.attitudestatus.Activity.FavoDownActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.imageView_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void bannerAndInterstitialFollowTheirNodes() throws Exception {
        // The banner is on with type CUSTOM; the interstitial node has only a count, so its switch
        // is not ON.
        TestDb.use("ADS/StatusFavoBanner/BannerONOFF", "ON", "ADS/StatusFavoBanner/AdType", "CUSTOM",
                "ADS/FavoStatusInters/IntersNo", "2");
        Activity list = openCategory(R.id.recyclerview_status, 0);
        android.view.View custom = list.findViewById(R.id.imageView_custom_ads);
        assertEquals(android.view.View.VISIBLE, custom.getVisibility());
        custom.performClick();
        assertEquals("https://example.org/ads/status", shadowOf(list).getNextStartedActivity().getDataString());
        // The second tap reaches IntersNo; with the ad off the status opens and the count stays.
        tapRow(list, 0, R.id.btn_full_layout);
        tapRow(list, 0, R.id.btn_full_layout);
        assertEquals(2, list.getSharedPreferences("MAINADSCOUNT", Context.MODE_PRIVATE).getInt("STATUSCOUNT", 0));
        assertEquals(FullStatusDetailsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadedAdShowsOnceAndTheNextTurnOpensAtOnce() throws Exception {
        TestDb.use("ADS/FavoStatusInters/IntersNo", "1", "ADS/FavoStatusInters/InterONOFF", "ON");
        StatusActivity list = (StatusActivity) openCategory(R.id.recyclerview_status, 0);
        HomeTest.SpentAd ad = new HomeTest.SpentAd();
        // As in the home test, assigning the public field gives the list a ready ad. The first tap
        // holds the full view back until dismissal, and the next tap opens at once without a
        // second show.
        list.amInterstitial = ad;
        tapRow(list, 1, R.id.btn_full_layout);
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals("Silence is the best answer to fools.", shadowOf(list).getNextStartedActivity().getStringExtra("status"));
        tapRow(list, 2, R.id.btn_full_layout);
        assertEquals("My attitude depends on you.", shadowOf(list).getNextStartedActivity().getStringExtra("status"));
        assertEquals(1, ad.shows);
    }
}
