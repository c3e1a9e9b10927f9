// Stand-in for Play Billing's internal call that asks the store for a buy intent (no extra params).
package billingflow;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class LegacyBuyIntentCallable implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String skuId;

    public LegacyBuyIntentCallable(BillingClientImpl client, String skuId, String skuType) {
        this.client = client;
        this.skuId = skuId;
    }

    @Override
    public Bundle call() throws Exception {
        return client.buyIntent(skuId);
    }
}
