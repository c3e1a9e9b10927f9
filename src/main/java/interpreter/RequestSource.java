/*
 * Takes a Request and hands back a BillingClient.
 */
package interpreter;

import runtime.BillingClient;

public interface RequestSource {
    BillingClient addRequest(Request request);
}
