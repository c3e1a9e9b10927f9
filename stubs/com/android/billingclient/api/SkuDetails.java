// Stand-in for Play Billing's SkuDetails: a product's details read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    /** The details' JSON (productId, type, price, subscriptionPeriod, freeTrialPeriod, packageName...). */
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        // Unlike Play Billing, an empty productId is not rejected.
        b = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    public String getPrice() {
        return b.optString("price");
    }

    public String getSubscriptionPeriod() {
        return b.optString("subscriptionPeriod");
    }

    public String getFreeTrialPeriod() {
        return b.optString("freeTrialPeriod");
    }

    /** The package name the SKU belongs to ("" when the JSON has none). */
    public String c() {
        return b.optString("packageName");
    }
}
