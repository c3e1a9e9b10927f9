package com.evnero.reelsdownloader.purchases

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.runBlocking

/**
 * Handles the purchases found when the upgrade sheet resumes, as a new purchase is handled.
 */
class QueriedPurchasesListener(private val fragment: UpgradeFragment) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        for (purchase in purchases) {
            // runBlocking finishes each purchase before the next starts, blocking this listener's
            // thread. An empty list does nothing.
            runBlocking {
                UpgradeFragment.handlePurchase(fragment, purchase)
            }
        }
    }
}
