/*
 * Launches MainActivity under Robolectric and checks ad counters in the Firebase Realtime
 * Database, the rate-prompt tap counter, and the pro path that hides ads. Counters go through
 * AppStartTest.read, which drains the main looper until the single-value listener fires, so most
 * tests compare before and after values. The @After step resets the billing client's purchases so
 * a subscription bought in one test does not make later tests pro.
 */
package com.evnero.reelsdownloader;

import static com.evnero.reelsdownloader.AppStartTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.billing.BillingHolder;
import app.download.FbVideoTypes;
import app.download.HistoryReviewListener;

import com.android.billingclient.api.BillingClientImpl;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsAndReviewTest {
    /**
     * Every ad counter checked here sits under Ads/Version23.
     */
    private final DatabaseReference ads = FirebaseDatabase.getInstance().getReference().child("Ads").child("Version23");

    static HistoryFragment history(MainActivity activity) {
        return (HistoryFragment) AppStartTest.tab(activity, 2);
    }

    @Test
    public void theBannerAndTheHistoryInterstitialCountTheirEvents() {
        long loaded = read(ads.child("GoogleBanner").child("Loaded"));
        long clicks = read(ads.child("Interstitial_History").child("Clicks"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper lets the banner's load callback update the counter before it is read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loaded + 1, read(ads.child("GoogleBanner").child("Loaded")));

        HistoryFragment history = history(activity);
        history.interstitialAd.performClickForTest();
        assertEquals(clicks + 1, read(ads.child("Interstitial_History").child("Clicks")));
    }

    @Test
    public void aQualityTapShowsTheDownloadTabsLoadedInterstitialAndCountsTheDisplay() {
        DatabaseReference displays = ads.child("Interstitial_Download").child("Displays");
        // Seeding 7 fixes the starting value, so one counted display reads back as 8.
        displays.setValue(7L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFragment download = (DownloadFragment) AppStartTest.tab(activity, 0);
        // Tapping an audio entry on the Download tab shows that tab's loaded interstitial, and the
        // display is counted.
        download.onButtonClick(new FbVideoTypes("Audio", "", MediaType.AUDIO, "", false, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8L, read(displays));
    }

    @Test
    public void theViewersReturnCountsTapsAndAsksForAReviewAtOneAndTen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HistoryFragment history = history(activity);
        BillingHolder<SharedPreferences> prefs = new BillingHolder<>(activity, 12);
        HistoryReviewListener listener = new HistoryReviewListener(history, 0);
        // Each pair is the stored tap count before a return and the count expected after it. For
        // 0, 1, 5 and 9 the count goes up by one; when it stands at 10 or 12, the return stores 2.
        int[][] steps = {{0, 1}, {1, 2}, {5, 6}, {9, 10}, {10, 2}, {12, 2}};
        for (int[] step : steps) {
            prefs.setTapsToRate(step[0]);
            listener.onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
            shadowOf(Looper.getMainLooper()).idle();
            // Reads the raw SharedPreferences held in secondary rather than going through the
            // holder's getter.
            assertEquals(step[1], prefs.secondary.getInt("tapsToRate", 0));
        }
    }

    @Test
    public void aProUserGetsNoAds() throws Exception {
        AppStartTest.ownASubscription();
        // The first launch runs with the recorded purchase. Its looper is drained so every
        // callback finishes before the second launch is built.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The next launch knows the user is pro from the start.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        // For a pro user the History tab never creates an interstitial.
        assertNull(history(activity).interstitialAd);
    }

    @After
    public void forgetThePurchases() {
        BillingClientImpl.resetForTest();
    }
}
