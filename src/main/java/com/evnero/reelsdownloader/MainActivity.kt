/*
 * Sets up the main screen: it inflates the layout that holds the navigation host, starts a remote
 * config fetch, signs in anonymously when no Firebase user is cached, and opens a Play Billing
 * connection. Purchase updates go to BillingEvents.instance, and the connection result goes to
 * BillingConnectionListener. Each onStart hands the node Launches/Version23 to ShareCountListener.
 * sharedPref and billingClient exist only after onCreate has run.
 */
package com.evnero.reelsdownloader

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingHolder
import app.databinding.FragmentContainerBinding
import app.download.BaseHiltActivity
import app.download.BillingConnectionListener
import app.download.BillingEvents
import app.download.ShareCountListener
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import remote.config.ConfigFetcher

@AndroidEntryPoint
class MainActivity : BaseHiltActivity() {
    /**
     * Hilt injects this during super.onCreate, so it can only be used after that call.
     */
    @Inject
    lateinit var remoteConfig: ConfigFetcher
    lateinit var sharedPref: BillingHolder<*>
    lateinit var billingClient: BillingClient
    @JvmField
    val versionCode = 23
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FragmentContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)

        val toolbar = supportActionBar
        if (toolbar != null) {
            toolbar.elevation = 0f
        }

        //**** Firebase
        remoteConfig.fetch()
        // The lookup works only after setContentView, and the cast throws if the container does
        // not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragmentContainerView
        ) as NavHostFragment
        if (navHostFragment.navController == null) {
            throw IllegalStateException("NavController is not available before onCreate()")
        }
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser
        // Starts a sign-in task when no user is cached
        if (user == null) {
            // Sign-in is asynchronous and not awaited, so currentUser may still be null right
            // after this call.
            auth.signInAnonymously()
        }

        sharedPref = BillingHolder<Any>(this, 12)
        //**** Initializing Billing connection
        val stateListener = BillingEvents.instance
        // Purchase updates from the billing client are delivered to BillingEvents.instance.
        billingClient = BillingClient.newBuilder(this).setListener(stateListener)
            .enablePendingPurchases().build()
        // The connection starts asynchronously, and BillingConnectionListener receives its setup
        // result.
        billingClient.startConnection(BillingConnectionListener(this))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so this count rises once per start,
        // including returns from the background.
        val launches = FirebaseDatabase.getInstance().reference.child("Launches")
            .child("Version$versionCode")
        launches.addListenerForSingleValueEvent(ShareCountListener(launches))
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
