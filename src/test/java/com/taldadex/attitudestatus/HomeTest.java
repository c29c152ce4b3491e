/*
 * Robolectric tests of the home screen. Each test seeds database values through TestDb.use, starts
 * the app with AppStart.launch, and then drives one part of the screen: the category grids, the
 * promo strip, the drawer and menu, the update prompt, the exit dialog or the banners. It checks
 * the Intents the screen starts, its shared-preference counters and the visibility of its views.
 * The helpers textOf and tap reach rows by adapter position. SpentAd takes the place of a loaded
 * AdMob interstitial, so a test can count show calls and fire the dismissal callback itself.
 */
package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.navigation.NavigationView;
import com.taldadex.attitudestatus.Activity.MainActivity;
import com.taldadex.attitudestatus.Activity.StatusActivity;
import com.taldadex.attitudestatus.Whats.WhatsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out, so the
     * position must be on screen or this throws a NullPointerException.
     */
    static String textOf(RecyclerView recycler, int position, int id) {
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static void tap(RecyclerView recycler, int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs whatever the click posted, so an activity started from a
        // handler is recorded before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An AdMob interstitial as the SDK hands it over once loaded: one show is all it has. */
    static class SpentAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
        /**
         * Counts calls to show; the overriding show starts no full-screen content and fires no
         * callback.
         */
        int shows;
        /**
         * Holds the callback the screen registers; it stays null if the screen never sets one, and
         * the tests call it by hand to end the ad.
         */
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shows++;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Adding a node under key 2 of "Categories Others" gives that grid a third entry, "Sad", which
     * must appear at adapter position 2, while the status grid also holds 3 entries, with "Boys"
     * at position 1.
     */
    @Test
    public void gridsFillFromTheDatabase() throws Exception {
        TestDb.use("Categories Others/2", new org.json.JSONObject().put("image", "x").put("title", "Sad"));
        Activity home = AppStart.launch();
        RecyclerView status = home.findViewById(R.id.recyclerview_status);
        RecyclerView others = home.findViewById(R.id.recyclerview_shayari);
        assertEquals(3, status.getAdapter().getItemCount());
        assertEquals(3, others.getAdapter().getItemCount());
        assertEquals("Boys", textOf(status, 1, R.id.textView_cate));
        assertEquals("Sad", textOf(others, 2, R.id.textView_cate));
    }

    @Test
    public void categoryTapOpensItsListAndCountsTaps() throws Exception {
        TestDb.use();
        Activity home = AppStart.launch();
        tap(home.findViewById(R.id.recyclerview_status), 1);
        Intent open = shadowOf(home).getNextStartedActivity();
        // The status grid opens StatusActivity and names the tapped category in the "category"
        // extra.
        assertEquals(StatusActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Boys", open.getStringExtra("category"));
        // A status-grid tap sets an extra keyed "Status"; a tap on the others grid sets "Other"
        // instead and leaves "Status" unset.
        assertEquals("Status", open.getStringExtra("Status"));
        // A single tap leaves MAINCOUNT at 2 in the MAINADSCOUNT preferences.
        assertEquals(2, home.getSharedPreferences("MAINADSCOUNT", Context.MODE_PRIVATE).getInt("MAINCOUNT", 0));

        tap(home.findViewById(R.id.recyclerview_shayari), 0);
        open = shadowOf(home).getNextStartedActivity();
        assertEquals("Love", open.getStringExtra("category"));
        assertEquals("Other", open.getStringExtra("Other"));
        assertNull(open.getStringExtra("Status"));
    }

    @Test
    public void categoryTapAtTheAdCountStillOpensTheList() throws Exception {
        // With the counter at IntersNo and the AdMob ad on but not loaded, the list opens at once.
        TestDb.use("ADS/CategoryInters/IntersNo", "1", "ADS/CategoryInters/InterONOFF", "ON");
        MainActivity home = (MainActivity) AppStart.launch();
        tap(home.findViewById(R.id.recyclerview_status), 0);
        assertEquals("Attitude", shadowOf(home).getNextStartedActivity().getStringExtra("category"));

        // A loaded ad shows and the list opens when it closes; the next turn, with no new ad
        // loaded, opens at once instead of showing the spent one again.
        SpentAd ad = new SpentAd();
        // Assigning the public field puts a ready ad in place of whatever the screen loaded, so
        // the next tap finds an ad to show.
        home.adMobInterstitial = ad;
        tap(home.findViewById(R.id.recyclerview_status), 1);
        // Nothing is started yet, because the screen shows the ad and holds the list back until
        // the ad is dismissed.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Calling the registered dismissal callback, as the SDK does when the user closes the ad,
        // makes the screen open the held list.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals("Boys", shadowOf(home).getNextStartedActivity().getStringExtra("category"));
        tap(home.findViewById(R.id.recyclerview_status), 2);
        assertEquals("Girls", shadowOf(home).getNextStartedActivity().getStringExtra("category"));
        // One show across both turns: the second tap did not reuse the spent ad.
        assertEquals(1, ad.shows);

        // Without a count in the node, no ad is loaded and taps still open the lists.
        TestDb.use("ADS/CategoryInters/IntersNo", null, "ADS/CategoryInters/InterONOFF", "ON");
        home = (MainActivity) AppStart.launch();
        tap(home.findViewById(R.id.recyclerview_status), 0);
        assertEquals("Attitude", shadowOf(home).getNextStartedActivity().getStringExtra("category"));
    }

    @Test
    public void promoStripShowsWhenOnAndOpensTheAppLink() throws Exception {
        TestDb.use();
        Activity home = AppStart.launch();
        // The promo card is visible with the default data, and its first row's button reads
        // "Install".
        assertEquals(View.VISIBLE, home.findViewById(R.id.cardView_custom_ad_recycler).getVisibility());
        RecyclerView strip = home.findViewById(R.id.recyclerview_ad);
        assertEquals("Install", textOf(strip, 0, R.id.button_ad));
        tap(strip, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The tap starts an ACTION_VIEW Intent carrying the app link stored for that row.
        assertEquals("https://example.org/apps/quotes", open.getDataString());

        // A link that no installed app opens leaves the home screen as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(strip, 0);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // "OFF" hides the card only on a fresh launch, so the seed comes before launching again.
        TestDb.use("Version/CustomRecyclerAdONOFF", "OFF");
        assertEquals(View.GONE, AppStart.launch().findViewById(R.id.cardView_custom_ad_recycler).getVisibility());
    }

    @Test
    public void anotherVersionShowsTheUpdatePrompt() throws Exception {
        // A stored version of 2.0 differs from the app's own version, so the update dialog is
        // showing right after launch.
        TestDb.use("Version/version", 2.0);
        Activity home = AppStart.launch();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The positive button opens the Play Store page for the app's package.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=com.taldadex.attitudestatus", open.getDataString());
    }

    @Test
    public void sameVersionShowsNoPromptAndUpdateSaysLatest() throws Exception {
        TestDb.use();
        MainActivity home = (MainActivity) AppStart.launch();
        // instanceof is also false when getLatestDialog returns null, so this passes whether no
        // dialog or some other kind was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // The drawer listener is called directly, without opening the drawer, so the item's action
        // runs at once.
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_update));
        // When the versions match, the update item reports the app's own version, 1.8, in a toast.
        assertEquals("This is a Latest Version : 1.8", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerAndMenuOpenTheirTargets() throws Exception {
        TestDb.use();
        MainActivity home = (MainActivity) AppStart.launch();
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_more_app));
        assertEquals("https://example.org/more-apps", shadowOf(home).getNextStartedActivity().getDataString());
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_privacy_policy));
        assertEquals("https://example.org/privacy", shadowOf(home).getNextStartedActivity().getDataString());
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_share));
        // Sharing starts a chooser; the real send Intent travels inside the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.taldadex.attitudestatus"));
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_what_saver));
        assertEquals(WhatsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // clickMenuItem drives the activity's options-menu handling for the toolbar's favourites
        // item.
        shadowOf(home).clickMenuItem(R.id.action_favo_btn);
        assertEquals("com.taldadex.attitudestatus.Activity.FavoDownActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Before the links have come, as when the app started offline, the two items open nothing.
        TestDb.use("Version/moreAppUrl", null, "Version/PrivacyUrl", null);
        home = (MainActivity) AppStart.launch();
        nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_more_app));
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_privacy_policy));
        // getNextStartedActivity takes Intents off a queue, so one null check shows that neither
        // tap started anything.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backShowsExitDialogWhoseButtonsWorkAndWhoseAdObeysItsSwitch() throws Exception {
        TestDb.use("ADS/MainBannerExit/BannerONOFF", "OFF");
        MainActivity home = (MainActivity) AppStart.launch();
        // The exit dialog is built at launch, before any back press, so its views can be looked up
        // before it is shown.
        ViewGroup banner = home.exitDialog.findViewById(R.id.banner_container_exits);
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        // With the switch OFF, no AdView is added to the container and the native ad view is gone.
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, home.exitDialog.findViewById(R.id.fb_native_exit).getVisibility());
        // Rate opens the store page and leaves the dialog open; cancel then dismisses it without
        // finishing the activity.
        home.exitDialog.findViewById(R.id.btn_rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.taldadex.attitudestatus",
                shadowOf(home).getNextStartedActivity().getDataString());
        home.exitDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // A second back press shows the dialog again; Exit finishes the activity.
        home.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());

        // Type ADMB puts an AdView with the exit unit id at child 0 of the dialog's banner
        // container.
        TestDb.use("ADS/MainBannerExit/BannerONOFF", "ON", "ADS/MainBannerExit/AdType", "ADMB");
        home = (MainActivity) AppStart.launch();
        banner = home.exitDialog.findViewById(R.id.banner_container_exits);
        assertEquals("exit-banner-unit", ((com.google.android.gms.ads.AdView) banner.getChildAt(0)).getAdUnitId());

        // Type FB shows the native view instead and leaves the banner container empty.
        TestDb.use("ADS/MainBannerExit/BannerONOFF", "ON", "ADS/MainBannerExit/AdType", "FB");
        home = (MainActivity) AppStart.launch();
        assertEquals(View.VISIBLE, home.exitDialog.findViewById(R.id.fb_native_exit).getVisibility());
        assertEquals(0, ((ViewGroup) home.exitDialog.findViewById(R.id.banner_container_exits)).getChildCount());
    }

    @Test
    public void bannerOfEachKindShowsInItsPlace() throws Exception {
        // Each banner type is seeded and launched separately, and each one's view is checked in
        // its own container.
        TestDb.use("ADS/MainBanner/BannerONOFF", "ON", "ADS/MainBanner/AdType", "CUSTOM");
        Activity home = AppStart.launch();
        View custom = home.findViewById(R.id.imageView_custom_ads);
        assertEquals(View.VISIBLE, custom.getVisibility());
        // The custom banner is an image whose tap opens the ad link stored for the main banner.
        custom.performClick();
        assertEquals("https://example.org/ads/main", shadowOf(home).getNextStartedActivity().getDataString());

        TestDb.use("ADS/MainBanner/BannerONOFF", "ON", "ADS/MainBanner/AdType", "ADMB");
        ViewGroup admob = AppStart.launch().findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, admob.getVisibility());
        // ADMB adds an AdView with the main banner unit id to banner_container.
        assertEquals("main-banner-unit", ((com.google.android.gms.ads.AdView) admob.getChildAt(0)).getAdUnitId());

        TestDb.use("ADS/MainBanner/BannerONOFF", "ON", "ADS/MainBanner/AdType", "FB");
        ViewGroup fb = AppStart.launch().findViewById(R.id.banner_container_fb);
        assertEquals(View.VISIBLE, fb.getVisibility());
        // For FB only the presence of a child view in its own container is checked.
        assertNotNull(fb.getChildAt(0));
    }
}
