// Stand-in for Play Billing's internal table of fixed BillingResults (launch-flow outcomes).
package billingflow;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(BillingResponseCode.SERVICE_TIMEOUT, "Timed out.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported.");
    public static final BillingResult ALTERNATIVE_BILLING_NOT_SUPPORTED = new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported.");

    private BillingResults() {
    }
}
