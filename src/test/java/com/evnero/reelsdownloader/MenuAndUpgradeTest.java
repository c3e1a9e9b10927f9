/*
 * Robolectric tests for the options menu's rate and upgrade items and for the upgrade sheet. The
 * store is driven through test hooks on BillingClientImpl: setSkuDetailsForTest sets the offered
 * packages, succeedNextPurchaseForTest makes the next purchase succeed, and resetForTest clears
 * both after each test. The sheet is a child of the navigation host in fragmentContainerView. It
 * is found by scanning that host's child fragments after the looper is advanced by 500 ms. The
 * last test starts a second activity to check that pro state persists.
 */
package com.evnero.reelsdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.billing.BillingHolder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.evnero.reelsdownloader.purchases.UpgradeFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import remote.config.RemoteConfigImpl;
import remotedata.ConfigEntry;

@RunWith(RobolectricTestRunner.class)
public class MenuAndUpgradeTest {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static UpgradeFragment openUpgrade(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.upgradeToPro);
        // Advancing the clock by 500 ms lets the navigation and the sheet's entry finish before
        // the fragments are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof UpgradeFragment) {
                return (UpgradeFragment) f;
            }
        }
        throw new AssertionError("the upgrade sheet is not shown");
    }

    /**
     * Two subscription packages with price and period. Their ids match the product ids in the
     * remote config defaults, which the sheet offers.
     */
    static void offerTwoPackages() throws Exception {
        BillingClientImpl.setSkuDetailsForTest(
                new SkuDetails("{\"productId\":\"pro_monthly\",\"type\":\"subs\",\"price\":\"$1.99\",\"subscriptionPeriod\":\"P1M\"}"),
                new SkuDetails("{\"productId\":\"pro_yearly\",\"type\":\"subs\",\"price\":\"$9.99\",\"subscriptionPeriod\":\"P1Y\"}"));
    }

    @After
    public void forgetThePurchases() {
        // Clears the billing hooks so that one test's packages or purchase result do not leak into
        // the next.
        BillingClientImpl.resetForTest();
    }

    @Test
    public void theMenuRatesInTheStoreOrOnTheWebAndOpensTheUpgradeSheet() {
        MainActivity activity = start();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertTrue(menu.findItem(R.id.rate).isVisible());
        assertTrue(menu.findItem(R.id.upgradeToPro).isVisible());

        shadowOf(activity).clickMenuItem(R.id.rate);
        // With no activity check, the first rate intent, a market: URI, simply starts.
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        // With no store app, the store's web page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        openUpgrade(activity);
    }

    @Test
    public void theSheetOffersTheStoresPackagesForTheRemoteConfigProducts() throws Exception {
        offerTwoPackages();
        UpgradeFragment sheet = openUpgrade(start());
        RadioGroup group = sheet.binding.upgradeRadioGroup;
        assertEquals(2, group.getChildCount());
        RadioButton monthly = (RadioButton) group.getChildAt(0);
        // The period P1M becomes "/ month" and P1Y becomes "/ year" after the price. The first
        // package is preselected and is the sheet's selected SKU.
        assertTrue(monthly.getText().toString().startsWith("$1.99 / month"));
        assertTrue(monthly.isChecked());
        assertTrue(((RadioButton) group.getChildAt(1)).getText().toString().startsWith("$9.99 / year"));
        assertEquals("pro_monthly", sheet.selectedSkuDetails.getSku());
    }

    @Test
    public void remoteConfigReadsTheProductIdsFromTheDefaultsFile() {
        // The activity is built first so that app start-up has run before the config object is
        // created.
        start();
        RemoteConfigImpl config = new RemoteConfigImpl();
        assertEquals(2, config.getUpgradePackages().getEntries().size());
        ConfigEntry first = config.getUpgradePackages().getEntries().get(0);
        assertEquals("pro_monthly", first.getProductId());
        // The packages come from the defaults file, and its enabled flag is false.
        assertFalse(config.getUpgradePackages().getEnabled());
    }

    @Test
    public void withNoPackagesTheUpgradeButtonAsksToCheckTheConnection() {
        // No packages were set, so pressing upgrade shows the connection toast instead of starting
        // a purchase.
        UpgradeFragment sheet = openUpgrade(start());
        sheet.binding.upgradeButton.performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSheetLinksToSubscriptionsAndTermsAndReportsACancelledPurchase() {
        MainActivity activity = start();
        UpgradeFragment sheet = openUpgrade(activity);
        sheet.binding.manageSubscription.performClick();
        assertEquals("play.google.com", shadowOf(activity).getNextStartedActivity().getData().getHost());
        sheet.binding.termsOfUse.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().getPath().endsWith("privacy-policy.html"));
        // A cancelled result with no purchases list must produce the cancelled toast.
        sheet.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, ""), null);
        assertEquals("Purchase was cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidPurchaseIsNotCompleted() throws Exception {
        offerTwoPackages();
        UpgradeFragment sheet = openUpgrade(start());
        // Without succeedNextPurchaseForTest the purchase is not completed, and the user stays
        // non-pro.
        sheet.binding.upgradeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase was not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.sharedPref.isPro());
    }

    @Test
    public void aCompletedPurchaseMakesTheUserProWithNoUpgradeOnTheNextStart() throws Exception {
        offerTwoPackages();
        BillingClientImpl.succeedNextPurchaseForTest();
        UpgradeFragment sheet = openUpgrade(start());
        sheet.binding.upgradeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you for joining Pro Version"));
        // A new holder reads the stored state, which shows that the pro flag was saved and not
        // only kept in memory.
        assertTrue(new BillingHolder<Object>(RuntimeEnvironment.getApplication(), 12).isPro());

        MainActivity next = start();
        // A second activity reads the stored pro state and hides the Upgrade menu item.
        assertFalse(shadowOf(next).getOptionsMenu().findItem(R.id.upgradeToPro).isVisible());
        UpgradeFragment proSheet = openUpgradeDirectly(next);
        assertEquals(next.getString(R.string.pro_user_title), proSheet.binding.upgradeTitle.getText().toString());
        assertEquals(View.GONE, proSheet.binding.upgradeButton.getVisibility());
        assertEquals(View.GONE, proSheet.binding.radioLayout.getVisibility());
    }

    /** A pro user's menu has no Upgrade item, so the sheet is opened by its navigation action. */
    static UpgradeFragment openUpgradeDirectly(MainActivity activity) {
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        host.getNavController().navigate(R.id.action_homeTabFragment_to_upgradeFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof UpgradeFragment) {
                return (UpgradeFragment) f;
            }
        }
        throw new AssertionError("the upgrade sheet is not shown");
    }
}
