// Stand-in for Play Billing's BillingClientImpl: connects OK, owns nothing, sells nothing unless a test says so.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl extends BillingClient {
    private static final List<SkuDetails> skuDetailsForSale = new ArrayList<>();
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static boolean nextPurchaseSucceeds;

    /** Library version sent with a buy intent. */
    public final String b = "4.0.0";
    /** Main-thread handler the results are posted on. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    /** What the store supports: subscriptions, extra buy-intent params, pending purchases, offer tokens,
     *  SKU package names, several items, product details; all as a current Play Store does. */
    public final boolean h = true, j = true, k = true, m = true, n = true, o = true, p = true;
    /** Pending purchases enabled by the app; alternative billing (never enabled). */
    public final boolean q, r = false;
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.q = enablePendingPurchases;
        this.e = context;
        this.listener = listener;
    }

    /** For tests: the SKU details the store offers (none unless a test hands some). */
    public static synchronized void setSkuDetailsForTest(SkuDetails... details) {
        skuDetailsForSale.clear();
        skuDetailsForSale.addAll(Arrays.asList(details));
    }

    /** For tests: the next purchase flow ends in a purchase instead of ITEM_UNAVAILABLE. */
    public static synchronized void succeedNextPurchaseForTest() {
        nextPurchaseSucceeds = true;
    }

    /** For tests: forget the SKU details, the purchases made and an armed success. */
    public static synchronized void resetForTest() {
        skuDetailsForSale.clear();
        ownedPurchases.clear();
        nextPurchaseSucceeds = false;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        c.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    /**
     * This and the two calls below answer even when not connected; Play Billing gives
     * SERVICE_DISCONNECTED then.
     */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClientImpl.class) {
            for (SkuDetails details : skuDetailsForSale) {
                if (params.getSkusList().contains(details.getSku()) && details.getType().equals(params.getSkuType())) {
                    found.add(details);
                }
            }
        }
        detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        List<Purchase> owned;
        synchronized (BillingClientImpl.class) {
            owned = new ArrayList<>(ownedPurchases);
        }
        purchasesListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = BillingResponseCode.ITEM_UNAVAILABLE;
        synchronized (BillingClientImpl.class) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledge();
                    code = BillingResponseCode.OK;
                }
            }
        }
        ackListener.onAcknowledgePurchaseResponse(new BillingResult(code, ""));
    }

    /** Hands a purchase flow's result to the app's PurchasesUpdatedListener. */
    public void e(BillingResult result) {
        listener.onPurchasesUpdated(result, null);
    }

    /** Runs a store call and returns its finished future (the stand-in's calls never wait). */
    public <T> Future<T> h(Callable<T> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> task = new FutureTask<>(callable);
        task.run();
        return task;
    }

    /** The store's answer to a buy intent for a SKU: ITEM_UNAVAILABLE, or, when a test armed it, a
     *  purchase posted to the listener and RESPONSE_CODE 0. */
    public Bundle buyIntent(String sku) throws JSONException {
        Bundle bundle = new Bundle();
        synchronized (BillingClientImpl.class) {
            if (!nextPurchaseSucceeds) {
                bundle.putInt("RESPONSE_CODE", BillingResponseCode.ITEM_UNAVAILABLE);
                bundle.putString("DEBUG_MESSAGE", "Nothing can be bought here.");
                return bundle;
            }
            nextPurchaseSucceeds = false;
            JSONObject json = new JSONObject().put("productId", sku).put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString()).put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            ownedPurchases.add(purchase);
            c.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                    new ArrayList<>(Arrays.asList(purchase))));
        }
        bundle.putInt("RESPONSE_CODE", BillingResponseCode.OK);
        return bundle;
    }
}
