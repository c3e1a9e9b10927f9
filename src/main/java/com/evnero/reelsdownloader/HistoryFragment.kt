/*
 * Lists the files in the external Download/ReelsDownloader folder and opens or shares a chosen
 * file through a FileProvider content URI. For users who are not pro, it also loads an
 * interstitial ad. onCreateView sets the binding, adapter, the Firebase node Ads/Version23 and the
 * ad, and onResume rebuilds the list each time the fragment returns. The ad listener counts
 * displays and clicks by reading a child node and then writing the value plus one. onCreateView
 * must run before onResume, the click callbacks and loadInterstitialAd, because they use the
 * lateinit fields it assigns.
 */
package com.evnero.reelsdownloader

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.billing.BillingHolder
import app.databinding.DownloadFolderFragmentBinding
import app.download.VideoAdapter
import app.download.HistoryReviewListener
import app.download.VideoClickListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import shared.BindingHolder.binding
import java.io.File
import java.util.Calendar

class HistoryFragment : Fragment(), VideoClickListener {
    /**
     * The launcher is registered as a field initializer, because the Activity Result API requires
     * registration before the fragment reaches the CREATED state; HistoryReviewListener receives
     * the result.
     */
    @JvmField
    var activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HistoryReviewListener(this, 0))
    lateinit var sharedPref: BillingHolder<*>
    lateinit var homeAdapter: VideoAdapter
    lateinit var adsDatabaseReference: DatabaseReference
    @JvmField
    var interstitialAd: InterstitialAd? = null
    lateinit var reviewManager: ReviewManager
    /**
     * With 23, the ad counters are kept under Ads/Version23.
     */
    @JvmField
    val versionCode = 23
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This assigns the shared holder property rather than a fragment field, and onResume reads
        // that same property.
        binding = DownloadFolderFragmentBinding.inflate(inflater, container, false)
        sharedPref = BillingHolder<Any>(requireContext(), 12)
        homeAdapter = VideoAdapter(requireContext(), this)
        binding.recyclerView.adapter = homeAdapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        //**** Ads
        adsDatabaseReference = FirebaseDatabase.getInstance().reference.child("Ads")
            .child("Version$versionCode")
        // This must follow the two assignments above, because loadInterstitialAd reads sharedPref
        // and adsDatabaseReference.
        loadInterstitialAd()
        reviewManager = ReviewManagerFactory.create(requireContext())
        val myFolder = File(
            Environment.getExternalStorageDirectory(),
            "Download/ReelsDownloader"
        )
        binding.downloadFolderText.text = myFolder.absolutePath
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.progressBar.visibility = View.VISIBLE
        val myFolder = File(
            Environment.getExternalStorageDirectory(),
            "Download/ReelsDownloader"
        )
        if (myFolder.exists()) {
            // listFiles returns null when the path is not a readable directory and an empty array
            // when the folder has no entries.
            val files = myFolder.listFiles()
            if (files == null || files.size == 0) {
                binding.emptyStateLayout.visibility = View.VISIBLE
            } else {
                binding.emptyStateLayout.visibility = View.GONE
            }
            // When files is null or the folder cannot be read, the adapter is not updated and
            // keeps its previous list.
            if (files != null && myFolder.canRead()) {
                // Newest files are listed first
                homeAdapter.setData(files.reversedArray())
            }
        } else {
            // A missing folder shows the empty state but leaves the adapter's data unchanged.
            binding.emptyStateLayout.visibility = View.VISIBLE
        }
        binding.progressBar.visibility = View.GONE
    }

    override fun onDestroy() {
        // The ad is null when the user is pro, because loading was skipped.
        interstitialAd?.destroy()
        super.onDestroy()
    }

    /**
     * Stores the current time in milliseconds under watchVideoTime, then opens the file through
     * activityLauncher so that the viewer's result reaches HistoryReviewListener.
     */
    override fun openVideo(file: File) {
        val pref = BillingHolder<Any>(requireContext(), 12)
        // The cast throws ClassCastException if secondary is not a SharedPreferences.
        val shared = pref.secondary as SharedPreferences
        val currentTime = Calendar.getInstance().timeInMillis
        shared.edit().putLong("watchVideoTime", currentTime).apply()
        // The authority must match the provider declared in the manifest, and getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        val videoURI = FileProvider.getUriForFile(
            requireContext(),
            "com.example.reelsdownloader.provider", file
        )
        val intent = Intent(Intent.ACTION_VIEW, videoURI)
        // Without this grant, the viewing app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activityLauncher.launch(intent, null)
    }

    override fun shareVideo(file: File) {
        val imagePushScreenshot = FileProvider.getUriForFile(
            requireContext(),
            "com.example.reelsdownloader.provider", file
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_STREAM, imagePushScreenshot)
        // Unlike openVideo, this starts the chooser directly and expects no result.
        startActivity(Intent.createChooser(intent, "Select"))
    }

    fun loadInterstitialAd() {
        // Pro users get no ad, so interstitialAd stays null.
        if (!sharedPref.isPro()) {
            AudienceNetworkAds.initialize(requireContext())
            // Repeated calls release the previous ad before a new one replaces it.
            interstitialAd?.destroy()
            interstitialAd = InterstitialAd(requireContext(), getString(R.string.interstial_on_history))
            // Counts are written under Ads/Version23/Interstitial_History.
            interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(AdTracker(adsDatabaseReference.child("Interstitial_History"))).build())
        }
    }

    /**
     * Only the displayed and clicked callbacks write anything; the other events are ignored.
     */
    class AdTracker(val dbRef: DatabaseReference) : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad) {
            val displays = dbRef.child("Displays")
            displays.addListenerForSingleValueEvent(DisplayCountListener(displays))
        }

        override fun onInterstitialDismissed(ad: Ad) {}
        override fun onError(ad: Ad?, adError: AdError) {}
        override fun onAdLoaded(ad: Ad) {}
        override fun onAdClicked(ad: Ad) {
            val clicks = dbRef.child("Clicks")
            clicks.addListenerForSingleValueEvent(ClickCountListener(clicks))
        }

        override fun onLoggingImpression(ad: Ad) {}
        class DisplayCountListener(val dbRef: DatabaseReference) :
            ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // For example, a stored 4 becomes 5, and a missing node becomes 1.
                var count: Long = 0
                if (snapshot.exists()) {
                    // The cast relies on the node holding an integer, which Firebase returns as
                    // Long.
                    count = snapshot.value as Long
                }
                dbRef.setValue(count + 1)
            }

            /**
             * If the read is cancelled, nothing is written and the count stays unchanged.
             */
            override fun onCancelled(databaseError: DatabaseError) {}
        }

        class ClickCountListener(val dbRef: DatabaseReference) :
            ValueEventListener {
            /**
             * Works the same way as the display counter but on the Clicks node; for example, a
             * stored 0 becomes 1.
             */
            override fun onDataChange(snapshot: DataSnapshot) {
                var count: Long = 0
                if (snapshot.exists()) {
                    count = snapshot.value as Long
                }
                dbRef.setValue(count + 1)
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        }
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
