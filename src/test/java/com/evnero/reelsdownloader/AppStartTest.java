/*
 * Holds helpers shared with the other app-level tests and checks a first launch. read turns a
 * Realtime Database single-value callback into a synchronous value by draining the main looper.
 * tab switches the home pager and then reaches through the fragment managers for a page. The start
 * test expects three labelled tabs with Download shown, a signed-in auth user, a launch counter
 * one higher than before, a non-pro state and a visible banner.
 */
package com.evnero.reelsdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.billing.BillingHolder;

import com.android.billingclient.api.BillingClientImpl;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static long read(DatabaseReference ref) {
        // Starts at -1 and only the data callback changes it, so -1 means no value arrived while
        // the looper was drained.
        long[] value = {-1};
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing node reads as 0, so a counter that was never written starts from zero.
                // A present value must be a Long for the cast.
                value[0] = snapshot.exists() ? (Long) snapshot.getValue() : 0L;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The single-value event is delivered on the main looper, so it must be drained before
        // value[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /** The tab page at the index, as the home screen's pager holds it. */
    static androidx.fragment.app.Fragment tab(MainActivity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.vwPager)).setCurrentItem(index);
        // Draining lets the page change and its fragment transactions settle before fragments are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The home fragment is the first child fragment of the fragment in fragmentContainerView,
        // and its pager adapter gives the page for the index.
        HomeTabFragment home = (HomeTabFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getFragments().get(0);
        return home.getViewPagerAdapter().getItem(index);
    }

    /** FileProvider keeps each authority's roots for the process; each test has its own storage folder. */
    static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field, so reflection and setAccessible are needed to reach
        // it.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The store remembers a subscription bought through the billing stand-in: a test's own purchase. */
    static void ownASubscription() throws Exception {
        BillingClientImpl.succeedNextPurchaseForTest();
        // The listener does nothing because only the store's record of the purchase matters to
        // later launches.
        new BillingClientImpl(true, RuntimeEnvironment.getApplication(), (result, purchases) -> { }).buyIntent("pro_monthly");
    }

    @Test
    public void opensOnTheHomeScreenWithThreeTabsSignsInAndCountsTheLaunch() {
        DatabaseReference launches = FirebaseDatabase.getInstance().getReference().child("Launches").child("Version23");
        // Read before launch so the check can expect exactly one more launch.
        long before = read(launches);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining lets sign-in and the launch counter update finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tbLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Download", tabs.getTabAt(0).getText().toString());
        assertEquals("Facebook", tabs.getTabAt(1).getText().toString());
        assertEquals("History", tabs.getTabAt(2).getText().toString());
        ViewPager pager = activity.findViewById(R.id.vwPager);
        assertEquals(0, pager.getCurrentItem());
        // isShown on the link field confirms that the Download page is the one on screen.
        assertTrue(activity.findViewById(R.id.reels_link_editText).isShown());

        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(before + 1, read(launches));
        // A holder built with 12 over the activity reads the stored pro flag, which stays false
        // when nothing was bought.
        assertFalse(new BillingHolder<Object>(activity, 12).isPro());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }
}
