package com.evnero.reelsdownloader

import account.AuthStateListener
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.auth.service.SignInTask
import app.billing.BillingHolder
import app.databinding.FragmentContainerBinding
import app.download.BaseHiltActivity
import app.download.BillingConnectionListener
import app.download.BillingEvents
import app.download.ShareCountListener
import appbar.DecorActionBar
import clouddb.CloudDatabase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import remoteconfig.RemoteConfig
import tasks.TaskRunner
import userdata.UserRecord
import userdata.UserRefresh
import viewsupport.ViewHelper

/**
 * Hilt injects remoteConfig before onCreate's body runs, so it is usable right after
 * super.onCreate.
 */
@AndroidEntryPoint
class MainActivity : BaseHiltActivity() {
    @Inject
    lateinit var remoteConfig: RemoteConfig
    lateinit var sharedPref: BillingHolder<*>
    lateinit var billingClient: BillingClient
    @JvmField
    val versionCode = 23
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FragmentContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Removes the action bar shadow when a toolbar exists.
        val toolbar = u()
        if (toolbar != null) {
            ViewHelper.Impl.setElevation((toolbar as DecorActionBar).container, 0f)
        }

        //**** Firebase
        remoteConfig.refresh()
        // The container must hold a NavHostFragment, or the cast throws ClassCastException.
        val navHostFragment = q().F(
            R.id.fragmentContainerView
        ) as NavHostFragment
        if (navHostFragment.q0 == null) {
            throw IllegalStateException("NavController is not available before onCreate()")
        }
        val auth = FirebaseAuth.getInstance()
        // The cached user; null means nobody is signed in yet.
        val user = auth.f
        // Starts a sign-in task when no user is cached
        if (user == null) {
            if (user != null && user.isGuest()) {
                val record = auth.f as UserRecord
                record.isNew = false
                TaskRunner.complete(UserRefresh(record))
            } else {
                // Builds a sign-in task with the tenant id, app and state listener and hands it to
                // the auth dispatcher.
                val dispatcher = auth.e
                val authApp = auth.a
                val stateListener = AuthStateListener(auth)
                val tenantId = auth.i
                val task = SignInTask(tenantId)
                task.setApp(authApp)
                task.setCallback(stateListener)
                dispatcher.submit(task)
            }
        }

        // Uses the same holder arguments (12) as HistoryFragment.
        sharedPref = BillingHolder<Any>(this, 12)
        //**** Initializing Billing connection
        val stateListener = BillingEvents.instance
        // Billing events go to the shared BillingEvents instance; the connection result goes to
        // BillingConnectionListener.
        billingClient = BillingClientImpl(
            true, this, stateListener
        )
        billingClient.startConnection(BillingConnectionListener(this))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background also reads the
        // Launches/Version<code> node once.
        val launches = CloudDatabase.instance().root().child("Launches")
            .child("Version$versionCode")
        launches.readOnce(ShareCountListener(launches))
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
