/*
 * Robolectric tests of the splash screen. They cover the launch counter kept in shared
 * preferences, an AdMob ad that fails to load on the way to home, and the retry card shown when
 * the network is missing at start or is lost during the wait. Both network tests idle the main
 * looper for 3 s so the splash's delayed steps run. They then check which toast was shown and that
 * no activity was started.
 */
package com.taldadex.attitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.taldadex.attitudestatus.Activity.MainActivity;
import com.taldadex.attitudestatus.Activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeAndCountsLaunches() throws Exception {
        // With IntersNo at 5, the first launches stay under the count, so no launch ad is due.
        TestDb.use("ADS/MainInters/IntersNo", "5");
        Activity home = AppStart.launch();
        assertTrue(home instanceof MainActivity);
        // One launch leaves SPLASHCOUNT at 2 and a second leaves it at 3. The preferences persist
        // across launches within a test, and each launch adds one.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("ADSMAINADMB", Context.MODE_PRIVATE).getInt("SPLASHCOUNT", 0));
        AppStart.launch();
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("ADSMAINADMB", Context.MODE_PRIVATE).getInt("SPLASHCOUNT", 0));
    }

    @Test
    public void launchAdThatDoesNotLoadStillOpensHome() throws Exception {
        // The count reaches IntersNo with the AdMob interstitial on: the ad is asked for, fails,
        // and the splash goes on to the home screen.
        TestDb.use("ADS/MainInters/IntersNo", "1", "ADS/MainInters/InterONOFF", "ON");
        assertTrue(AppStart.launch() instanceof MainActivity);
    }

    @Test
    public void offlineShowsRetryCard() throws Exception {
        TestDb.use();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before the splash is built makes it offline from its first
        // check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.cardView_restart_btn).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.constraintLayout_progress).getVisibility());
        // This toast text marks the offline-at-start path; the lost-during-splash path shows a
        // different one.
        assertEquals("Please Check your Internet Connection!", ShadowToast.getTextOfLatestToast());
        // No home screen is started while the retry card is up.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void networkLostDuringTheSplashShowsRetryCard() throws Exception {
        TestDb.use();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is dropped only after setup, so the loss is met while the splash is already
        // waiting.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.cardView_restart_btn).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.constraintLayout_progress).getVisibility());
        assertEquals("Please ON Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
