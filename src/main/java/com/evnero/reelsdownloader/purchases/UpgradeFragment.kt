/*
 * Builds a bottom sheet that sells subscriptions through Play Billing and marks the user pro once
 * a purchase is acknowledged. onCreateView creates the billing client and starts its connection,
 * and only a successful setup leads to getAvailableProducts, which queries the product ids from
 * remote config and posts one offer per returned SkuDetails to the main thread. Purchase results
 * arrive in onPurchasesUpdated, which acknowledges each purchase and writes a record to Firebase.
 * The billing client is created in onCreateView, queried in onResume and closed in onDestroy, so
 * it must exist before the other two run.
 */
package com.evnero.reelsdownloader.purchases

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.download.PreFetchStep
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.evnero.reelsdownloader.R
import com.evnero.reelsdownloader.remoteConfig.RemoteConfigViewModel
import es.dmoral.toasty.Toasty
import java.time.Period
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.billing.BillingHolder
import app.upgrade.TaskRunnable
import app.databinding.UpgradeFragmentBinding
import purchases.upgrade.HiltBottomSheetFragment
import purchases.upgrade.UpgradeClickListener
import remotedata.ConfigEntry

class UpgradeFragment : HiltBottomSheetFragment(), PurchasesUpdatedListener {

    /**
     * Rebuilt on every onCreateView with this fragment as the purchase listener, so
     * onPurchasesUpdated receives all purchase results.
     */
    lateinit var billingClient: BillingClient
    lateinit var binding : UpgradeFragmentBinding
    val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    lateinit var sharedPref: BillingHolder<*>
    lateinit var selectedSkuDetails: SkuDetails
    /**
     * Snapshot of the remote config entries at view creation; getAvailableProducts reads the live
     * view model value instead.
     */
    var availableProducts: List<ConfigEntry>? = null
    val iabVersion = "iabv3"
    /**
     * Forms the Firebase path segment, e.g. 23 gives Upgrades/Version23.
     */
    val versionNumber = 23
    @JvmField
    val logTag = "UpgradeFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = UpgradeFragmentBinding.inflate(inflater, container, false)

        sharedPref = BillingHolder<Any>(requireContext(), 12)

        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()


        availableProducts = remoteConfigViewModel.configEntries.value
        Log.e("jjjjjjj", "onCreateView: ${(remoteConfigViewModel.featureEnabled.value)} ")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                // Only this response code leads to the product query, so on any other setup result
                // no offers are posted and the upgrade button never gets its click listener.
                if (responseCode == defaultResultCode) {
                    runBlocking {
                        getAvailableProducts()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })

        binding.manageSubscription.setOnClickListener(UpgradeClickListener(this, 0))
        binding.termsOfUse.setOnClickListener(UpgradeClickListener(this, 1))

        // Pro users see a title only: the package picker, radio group, upgrade button and
        // recurring text are hidden.
        if (sharedPref.isPro()) {
            binding.upgradeTitle.text = getString(R.string.pro_user_title)
            binding.selectPackage.visibility = View.GONE
            binding.radioLayout.visibility = View.GONE
            binding.upgradeButton.visibility = View.GONE
            binding.recurringText.visibility = View.GONE
        }

        return binding.root
    }



    override fun onDestroy() {

        // Releases the connection started in onCreateView.
        billingClient.endConnection()
        super.onDestroy()
    }

    override fun onResume() {

        // Asks for the user's existing subscriptions on each resume; the results go to
        // QueriedPurchasesListener.
        runBlocking {
            billingClient.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
                QueriedPurchasesListener(this@UpgradeFragment)
            )
        }
        super.onResume()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        val response = billingResult.responseCode
        if (response == BillingClient.BillingResponseCode.OK && purchases != null) {

            val context = requireContext()
            Toasty.custom(
                context,
                "Thank you for joining Pro Version. Please restart the app to reload the changes",
                AppCompatResources.getDrawable(context, R.drawable.ic_toast_success),
                ContextCompat.getColor(context, R.color.successColor),
                ContextCompat.getColor(context, R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                true,
                true
            ).show()

            // Each purchase goes through acknowledgePurchase, which skips any that are not yet
            // PURCHASED or are already acknowledged.
            for (purchase in purchases){
                runBlocking {
                    acknowledgePurchase(purchase)
                }
            }

            try{
                // Each successful purchase adds a new child under Upgrades/Version23 holding the
                // user's uid and the selected offer's period label, e.g. "month".
                val reference = FirebaseDatabase.getInstance().reference.child("Upgrades").child("Version$versionNumber")
                val firebaseAuth = FirebaseAuth.getInstance()
                val paramHashMap = HashMap<String, String>().apply {
                    put("uid", firebaseAuth.currentUser!!.uid)
                    put("Period", getPeriodLabel(selectedSkuDetails))
                }
                reference.push().setValue(paramHashMap)
            }catch (ignore: Exception){
            }
        } else if(response == BillingClient.BillingResponseCode.USER_CANCELED){
            Toasty.normal(
                requireContext(),
                "Purchase was cancelled"
            ).show()
        }else{
            Toasty.normal(
                requireContext(),
                "Purchase was not completed"
            ).show()
        }

    }


    private suspend fun acknowledgePurchase(purchase: Purchase) {

        // A pending purchase returns here and does not make the user pro.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder()
        params.setPurchaseToken(purchase.purchaseToken)

        withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(params.build())
        }
        // Runs after the acknowledge call has returned, so the pro flag follows the
        // acknowledgment.
        sharedPref.setPro(true)

    }



    suspend fun getAvailableProducts() {

        val products = ArrayList<String>()

        // Every remote config entry adds its productId; all of them are queried as subscriptions
        // in one request.
        remoteConfigViewModel.configEntries.value.forEach {
            products.add(it.productId)
        }

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(products)
        params.setType(BillingClient.SkuType.SUBS)

        val skuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }

        // Posted before the per-offer runnables with the same 100 ms delay, so the main looper
        // runs it first.
        Handler(Looper.getMainLooper()).postDelayed(PreFetchStep(this), 100)


        skuDetailsResult.skuDetailsList?.forEach { skuDetails ->

            val value = getPeriodLabel(skuDetails)

            // Shared with the delayed runnable that shows this offer
            val freeTrialText = Ref.ObjectRef<String>()
            // Starts empty, so an offer shows no trial text unless the branch below fills it.
            freeTrialText.element = ""

            if (remoteConfigViewModel.featureEnabled.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The ISO-8601 trial period gives the day count, e.g. "P7D" gives 7 and the text
                // "(7 Days Free Trial)"; java.time.Period needs API 26, hence the SDK check.
                val period = Period.parse(skuDetails.freeTrialPeriod)
                freeTrialText.element = "(${period.days} Days Free Trial)"
            }

            // The offer is shown through the main looper, so the views are touched on the main
            // thread.
            Handler(Looper.getMainLooper()).postDelayed(
                TaskRunnable(this, skuDetails, value, freeTrialText), 100
            )
        }

        // The buy click is wired only after the product query has returned.
        binding.upgradeButton.setOnClickListener(UpgradeClickListener(this, 2))
    }

    fun getPeriodLabel(offer: SkuDetails): String {
        // Maps the ISO-8601 subscription period to a label; periods not listed keep their code
        // after an underscore, e.g. "P3M" becomes "_P3M".
        return when (offer.subscriptionPeriod) {
            "P1M" -> {
                "month"
            }

            "P1W" -> {
                "week"
            }

            "P1Y" -> {
                "year"
            }

            else -> {
                "_${offer.subscriptionPeriod}"
            }
        }

    }

    companion object {
        /**
         * Compared with the billing setup response code in onCreateView.
         */
        const val defaultResultCode = 0

        /** Acknowledges a purchased subscription and makes the user pro. */
        @JvmStatic
        suspend fun handlePurchase(fragment: UpgradeFragment, purchase: Purchase?) {
            // A null purchase is ignored.
            if (purchase != null) fragment.acknowledgePurchase(purchase)
        }
    }
}
