package receivers;

import java.util.List;

/**
 * Receives the response code and purchase data from billing broadcasts.
 */
public interface BillingListener {
    /** purchases is null when the broadcast carries none. */
    void onPurchasesUpdated(int responseCode, List<String> purchases);
}
