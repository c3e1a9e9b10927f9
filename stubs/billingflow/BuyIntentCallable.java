// Stand-in for Play Billing's internal call that asks the store for a buy intent (extended params).
package billingflow;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String skuId;

    public BuyIntentCallable(BillingClientImpl client, int apiVersion, String skuId, String skuType,
            BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.skuId = skuId;
    }

    @Override
    public Bundle call() throws Exception {
        return client.buyIntent(skuId);
    }
}
