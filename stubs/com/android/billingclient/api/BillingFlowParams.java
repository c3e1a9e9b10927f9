// Stand-in for Play Billing's BillingFlowParams, with the fields the app's inlined purchase flow sets and reads.
package com.android.billingclient.api;

import java.util.ArrayList;

import playbilling.ItemList;

public class BillingFlowParams {
    /** Whether the flow needs extra buy-intent params (the SKU names a package). */
    public boolean a;
    /** Obfuscated account id, old SKU purchase token, obfuscated profile id. */
    public String b, c, d;
    /** Proration mode; 0 for none. */
    public int e;
    /** Product details params of the flow. */
    public ItemList<ProductDetailsParams> f;
    /** SKU details of the flow. */
    public ArrayList<SkuDetails> g;
    /** Whether the purchase is a "vr" purchase. */
    public boolean h;

    public static final class ProductDetailsParams {
    }
}
