package app.download;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The main activity's purchase listener; purchases are handled by the upgrade sheet's own client.
 */
public final class BillingEvents implements PurchasesUpdatedListener {
    /**
     * One shared instance; it holds no state.
     */
    public static final BillingEvents instance = new BillingEvents();

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    }
}
