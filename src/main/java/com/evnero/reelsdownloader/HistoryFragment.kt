package com.evnero.reelsdownloader

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.auth.service.PackLookupAction
import app.auth.service.SnapshotRecord
import app.billing.BillingHolder
import app.databinding.DownloadFolderFragmentBinding
import app.download.VideoAdapter
import app.download.VideoClickListener
import clouddb.CloudDatabase
import clouddb.CloudError
import clouddb.CloudNode
import clouddb.CloudValueListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import contracts.IntentForResultContract
import packlookup.PackLookupProvider
import shared.BindingHolder.binding
import java.io.File
import java.util.Calendar

/**
 * Lists the files saved under Download/ReelsDownloader and opens or shares them through the
 * FileProvider.
 */
class HistoryFragment : Fragment(), VideoClickListener {
    @JvmField
    var activityLauncher: ActivityResultLauncher<Intent> = Z(IntentForResultContract()) { }
    lateinit var sharedPref: BillingHolder<*>
    lateinit var homeAdapter: VideoAdapter
    lateinit var adsDatabaseReference: CloudNode
    @JvmField
    var interstitialAd: InterstitialAd? = null
    lateinit var adManager: PackLookupAction
    @JvmField
    val versionCode = 23
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DownloadFolderFragmentBinding.inflate(inflater, container, false)
        // Built with the same arguments (12) as the holders in openVideo and MainActivity.
        sharedPref = BillingHolder<Any>(b0(), 12)
        homeAdapter = VideoAdapter(b0(), this)
        binding.recyclerView.adapter = homeAdapter
        //**** Ads
        adsDatabaseReference = CloudDatabase.instance().root().child("Ads")
            .child("Version$versionCode")
        // Must run after sharedPref and adsDatabaseReference are assigned, since the ad load reads
        // both.
        loadInterstitialAd()
        adManager = PackLookupProvider.create(b0())
        val myFolder = File(
            Environment.getExternalStorageDirectory(),
            "Download/ReelsDownloader"
        )
        binding.downloadFolderText.text = myFolder.absolutePath
        return binding.root
    }

    /**
     * Rescans the folder on each call; no directory or an empty listing shows the empty state.
     */
    override fun Q() {
        X = true
        binding.progressBar.visibility = View.VISIBLE
        val myFolder = File(
            Environment.getExternalStorageDirectory(),
            "Download/ReelsDownloader"
        )
        if (myFolder.exists()) {
            val files = myFolder.listFiles()
            // listFiles returns null when the path is not a directory or cannot be read.
            if (files == null || files.size == 0) {
                binding.emptyStateLayout.visibility = View.VISIBLE
            } else {
                binding.emptyStateLayout.visibility = View.GONE
            }
            // A null listing leaves the adapter's previous data unchanged.
            if (files != null && myFolder.canRead()) {
                // Newest files are listed first
                homeAdapter.setData(files.reversedArray())
            }
        } else {
            binding.emptyStateLayout.visibility = View.VISIBLE
        }
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                n(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun openVideo(file: File) {
        // Stores when a video was last opened, in milliseconds since the epoch, under
        // "watchVideoTime".
        val pref = BillingHolder<Any>(b0(), 12)
        val shared = pref.shared as SharedPreferences
        val currentTime = Calendar.getInstance().timeInMillis
        shared.edit().putLong("watchVideoTime", currentTime).apply()
        // The authority string must match the provider declared for this app, or getUriForFile
        // throws IllegalArgumentException.
        val videoURI = FileProvider.getUriForFile(
            b0(),
            "com.example.reelsdownloader.provider", file
        )
        val intent = Intent(Intent.ACTION_VIEW, videoURI)
        // Without this grant the viewer app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activityLauncher.launch(intent, null)
    }

    override fun shareVideo(file: File) {
        // Uses the same provider authority as openVideo.
        val imagePushScreenshot = FileProvider.getUriForFile(
            b0(),
            "com.example.reelsdownloader.provider", file
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_STREAM, imagePushScreenshot)
        startActivity(Intent.createChooser(intent, "Select"))
    }

    fun loadInterstitialAd() {
        // Pro users get no interstitial; interstitialAd then stays null.
        if (!sharedPref.isPro()) {
            AudienceNetworkAds.initialize(b0())
            interstitialAd = InterstitialAd(b0(), getString(R.string.interstial_on_history))
            interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(AdTracker(adsDatabaseReference.child("Interstitial_History"))).build())
        }
    }

    /**
     * Counts ad displays and clicks under Ads/Version<code>/Interstitial_History; the other
     * callbacks do nothing.
     */
    class AdTracker(val dbRef: CloudNode) : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad) {
            val displays = dbRef.child("Displays")
            displays.readOnce(DisplayCountListener(displays))
        }

        override fun onInterstitialDismissed(ad: Ad) {}
        override fun onError(ad: Ad?, adError: AdError) {}
        override fun onAdLoaded(ad: Ad) {}
        override fun onAdClicked(ad: Ad) {
            val clicks = dbRef.child("Clicks")
            clicks.readOnce(ClickCountListener(clicks))
        }

        override fun onLoggingImpression(ad: Ad) {}
        /**
         * Reads the current count once, then writes count + 1; a missing value writes 1, and 5
         * becomes 6.
         */
        class DisplayCountListener(val dbRef: CloudNode) :
            CloudValueListener {
            override fun onSnapshot(snapshot: SnapshotRecord) {
                var count: Long = 0
                if (snapshot.hasValue()) {
                    // The stored value must be a Long, or the cast throws.
                    count = snapshot.value() as Long
                }
                dbRef.setValue(count + 1)
            }

            /**
             * A failed read writes nothing, so that display is not counted.
             */
            override fun onFailure(databaseError: CloudError) {}
        }

        class ClickCountListener(val dbRef: CloudNode) :
            CloudValueListener {
            override fun onSnapshot(snapshot: SnapshotRecord) {
                var count: Long = 0
                if (snapshot.hasValue()) {
                    count = snapshot.value() as Long
                }
                dbRef.setValue(count + 1)
            }

            override fun onFailure(databaseError: CloudError) {}
        }
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
