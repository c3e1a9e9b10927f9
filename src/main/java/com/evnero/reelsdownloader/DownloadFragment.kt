/*
 * A screen that takes a video link, finds its downloadable streams, and saves the chosen one to
 * device storage, while loading ads for users who are not pro and keeping counters in Firebase
 * Realtime Database. onStart loads ads, checks permissions and wires the buttons, and
 * fetchVideoInfo sends the typed link through GetActionsCoroutine and PossibleUrlLambda. Picking a
 * quality in VideoListAdapter calls back onButtonClick, which hands a link to downloadVideo; that
 * queues a DownloadManager job that DownloadProgressTask follows on its own thread, or
 * mergeStreams joins streams with FFmpeg. The fields pendingDownloadUrl, videoUrl, audioUrl and
 * savedVideoPath carry links and results between these steps, and the show*State methods switch
 * which layouts are visible.
 */
package com.evnero.reelsdownloader

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeBannerAd
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.kaopiz.kprogresshud.KProgressHUD

import app.billing.BillingHolder
import app.databinding.DownloadFragmentBinding
import app.download.BannerAdListener
import app.download.ClipboardWatcher
import app.download.DownloadClickListener
import app.download.DownloadDialogClickListener
import app.download.DownloadListener
import app.download.DownloadViewModel
import app.download.FbVideoTypes
import app.download.FileSizeUtils
import app.download.FragmentRunnable
import app.download.GetActionsCoroutine
import app.download.InterstitialAdListener2
import app.download.PossibleUrlLambda
import app.download.SimpleCountListener
import app.download.VideoListAdapter

import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.ads.AdRequest

import download.DownloadProgressTask
import download.VideoQuality
import download.WatchAdLoadListener

import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.roundToInt

import org.jsoup.nodes.Document

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadFragment(@JvmField val viewPager: ViewPager?) : Fragment(), VideoListAdapter.OnFbButtonClickListener {

    /**
     * Android recreates fragments through a no-argument constructor, so this one passes a null
     * ViewPager.
     */
    constructor() : this(null)

    lateinit var binding: DownloadFragmentBinding
    @JvmField val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE
    @JvmField val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    lateinit var hud: KProgressHUD
    private lateinit var progressBarHelper: StringRequest
    private lateinit var sharedPref: BillingHolder<SharedPreferences>
    /**
     * Both permission flags are set from live checks in onStart and updated again by
     * permissionLauncher's callback.
     */
    @JvmField var hasReadPermission = false
    @JvmField var hasWritePermission = false
    /**
     * Cleared on every onResume, so a check flagged on one visit does not carry into the next.
     */
    @JvmField var hasCompletedCheck = false
    /**
     * versionName is sent only in failure records, while versionCode also forms the "Version23"
     * and "Failed23" database paths.
     */
    private val versionName = "1.2.3"
    private val versionCode = 23
    lateinit var videoButtonsAdapter: VideoListAdapter
    /**
     * This is created as a property so that it is registered before the fragment starts, which
     * registerForActivityResult requires. The result map holds only the permissions that were
     * asked for, so a missing entry becomes false and then falls back to a live check. For
     * example, if only write was requested, read keeps its earlier granted state.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        val readPermissionGranted = it[readPermission] ?: false
        val writePermissionGranted = it[writePermission] ?: false
        hasReadPermission =
            readPermissionGranted || (ContextCompat.checkSelfPermission(requireContext(), readPermission) == PackageManager.PERMISSION_GRANTED)
        hasWritePermission =
            writePermissionGranted || (ContextCompat.checkSelfPermission(
                requireContext(),
                writePermission
            ) == PackageManager.PERMISSION_GRANTED)
    }

    private lateinit var mAuth: FirebaseAuth
    private lateinit var mDatabase: DatabaseReference
    private lateinit var adsDatabaseReference: DatabaseReference
    lateinit var downloadsSummaryReference: DatabaseReference
    lateinit var reviewManager: ReviewManager
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var nativeBannerAd: NativeBannerAd? = null
    @JvmField var unusedAdConfig: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    lateinit var nativeAdView: LinearLayout
    /**
     * Both byte counters are set back to zero by showResetState and mergeStreams before each new
     * job.
     */
    @JvmField var downloadedBytes: Long = 0
    @JvmField var totalBytes: Long = 0
    private var linearContainer: LinearLayout? = null
    /**
     * Holds the merged file's path after a successful mergeStreams and is cleared by
     * showResetState, so the watch and share actions only see the newest result.
     */
    @JvmField var savedVideoPath: String? = null
    /**
     * Read after GetActionsCoroutine returns; when no page came back, FragmentRunnable 8 runs only
     * if this holds a link without "facebook.com/watch/".
     */
    @JvmField var pendingUrl: String? = null
    /**
     * The link used by non-video buttons in onButtonClick. Every state change resets it to "", and
     * downloadVideo rejects that at once because it does not start with "http".
     */
    @JvmField var pendingDownloadUrl = ""
    /**
     * Scoped to the activity, so another screen can post a link into urlLiveData for onResume to
     * pick up.
     */
    val viewModel: DownloadViewModel by activityViewModels()
    /**
     * The child name under the Passed counter that countPassedDownload increments; it is a var, so
     * other code can change which counter is hit.
     */
    @JvmField var interpretationKey = "xml_interpretation"
    @JvmField val fallbackKey = "JJJJJJJJJJJJJJ"
    // After the viewer returns, DownloadListener shows the watch ad and counts the return.
    private var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), DownloadListener(this, 1) as ActivityResultCallback<ActivityResult>
    )
    @JvmField var pendingCount = 0
    @JvmField var lastLink = ""
    /**
     * These are the two inputs to mergeStreams' FFmpeg command; fetchVideoInfo and onResume clear
     * both before a new link is handled.
     */
    @JvmField var videoUrl = ""
    @JvmField var audioUrl = ""
    lateinit var queue: RequestQueue
    lateinit var request: StringRequest
    /**
     * The Firebase references are built here, before onStart and onResume run, because both of
     * those methods use them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadFragmentBinding.inflate(inflater, container, false)
        // Allow network access on the main thread
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Initialize components
        sharedPref = BillingHolder(requireContext(), 12)
        mAuth = FirebaseAuth.getInstance()
        mDatabase = FirebaseDatabase.getInstance().reference
        adsDatabaseReference = mDatabase.child("Ads").child("Version$versionCode")
        // Daily counters live under DownloadsSummary, then FileSizeUtils.fileDateStamp, then
        // Version23, so each day and app version gets its own totals.
        downloadsSummaryReference =
            mDatabase.child("DownloadsSummary").child(FileSizeUtils.fileDateStamp).child("Version$versionCode")

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would never be called
        // for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroy() {
        // The ads are released here so they do not outlive the fragment.
        interstitialAd?.destroy()
        nativeBannerAd?.destroy()
        super.onDestroy()
    }

    /**
     * Every item is reported as handled because the method always returns true, including ids it
     * does not match.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.rate -> {
                val context = requireContext()
                val uri = "market://details?id=${context.packageName}".toUri()
                val goToMarketApp = Intent(Intent.ACTION_VIEW, uri)
                // These flags open the store in a separate task that is not kept in this app's
                // back stack.
                goToMarketApp.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )

                try {
                    context.startActivity(goToMarketApp, null)
                } catch (ex: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "http://play.google.com/store/apps/details?id=${context.packageName}".toUri()
                        ), null
                    )
                }
            }
            R.id.upgradeToPro -> {
                try {
                    // A navigation failure, such as the current destination lacking this action,
                    // is ignored and the tap does nothing.
                    NavHostFragment.findNavController(this).navigate(R.id.action_homeTabFragment_to_upgradeFragment)
                } catch (ignore: Exception) {
                }
            }
        }
        return true
    }

    /**
     * A link posted to the shared view model starts a download right away. Otherwise a
     * ClipboardWatcher is attached to the download button's window focus changes.
     */
    override fun onResume() {
        super.onResume()
        hasCompletedCheck = false
        val link = viewModel.urlLiveData.value
        if (link != null) {
            // The value is cleared first, so returning to this screen later does not download the
            // same link again.
            viewModel.urlLiveData.value = null
            pendingDownloadUrl = ""
            audioUrl = ""
            videoUrl = ""
            showResetState()
            val d1 = downloadsSummaryReference.child("PassedPrivate")
            // The PassedPrivate counter node is read once, and the listener gets the same
            // reference.
            d1.addListenerForSingleValueEvent(SimpleCountListener(d1))
            // With fromApi and showDetails both true, the file is saved as .mp4 in the app's own
            // external files folder.
            downloadVideo(link, true, true)
            showInterstitialOrReview()
        } else {
            binding.downloadButton.viewTreeObserver.addOnWindowFocusChangeListener(ClipboardWatcher(this))
        }
    }


    /**
     * The review manager and progress HUD are rebuilt on each start, and so are the ads for users
     * who are not pro.
     */
    override fun onStart() {
        super.onStart()
        reviewManager = ReviewManagerFactory.create(requireContext())
        hud = KProgressHUD.create(requireContext())
            .setLabel("Loading")
            .setDetailsLabel("Fetching Video. Please wait....")
            .setCancellable(true)
            .setAnimationSpeed(2) // 2X speed
            .setDimAmount(0.5f) // Dim the background
        if (!sharedPref.isPro()) {
            // Initialize the Audience Network SDK
            AudienceNetworkAds.initialize(requireContext())
            // Ads from an earlier start are destroyed before new ones replace the fields.
            nativeBannerAd?.destroy()
            interstitialAd?.destroy()
            nativeBannerAd = NativeBannerAd(
                requireContext(), getString(R.string.native_download_page)
            )
            val d1 = adsDatabaseReference.child("NativeDownload")
            interstitialAd = InterstitialAd(
                requireContext(), getString(R.string.interstial_on_download)
            )
            val d4 = adsDatabaseReference.child("Interstitial_Download")
            interstitialAd!!.loadAd(
                interstitialAd!!.buildLoadAdConfig().withAdListener(InterstitialAdListener2(d4)).build()
            )
            nativeBannerAd!!.loadAd(
                nativeBannerAd!!.buildLoadAdConfig().withAdListener(BannerAdListener(this, d1)).build()
            )
        }
        if (!sharedPref.isPro()) {
            val d = adsDatabaseReference.child("Interstitial_Download_Watch")
            // The watch ad's unit id is not in the code, so it is left blank.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                requireContext(), "", AdRequest.Builder().build(), WatchAdLoadListener(this, d)
            )
        }
        // On Android 10 and above, write access counts as granted without asking.
        val minSdkLevel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        hasReadPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            readPermission
        ) == PackageManager.PERMISSION_GRANTED

        hasWritePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            writePermission
        ) == PackageManager.PERMISSION_GRANTED || minSdkLevel
        // Only permissions that are still missing are requested, so no prompt appears once both
        // are held.
        val permissionsToRequest = mutableListOf<String>().apply {
            if (!hasReadPermission) add(readPermission)
            if (!hasWritePermission) add(writePermission)
        }
        if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray(), null)
        }
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no network, which counts as not connected; the
        // screen still sets up and only shows a toast.
        val isConnected = activeNetwork?.isConnectedOrConnecting == true

        if (!isConnected) {
            Toast.makeText(
                requireContext(),
                "Please Connect to Internet",
                Toast.LENGTH_LONG
            ).show()
        }
        // The adapter is recreated on each start with this fragment as its click listener,
        // replacing any earlier list.
        videoButtonsAdapter = VideoListAdapter(requireContext(), this)
        binding.downloadButtonRecyclerView.adapter = videoButtonsAdapter
        binding.downloadButton.setOnClickListener(DownloadClickListener(this, 0))
        binding.pasteButton.setOnClickListener(DownloadClickListener(this, 4))
        // Watch does nothing until a video is saved.
        binding.watchAction.rootLayout.setOnClickListener(DownloadClickListener(this, 1))
        binding.shareAction.rootLayout.setOnClickListener(DownloadClickListener(this, 3))
    }

    /**
     * A pro-only option sends users who are not pro to the upgrade screen and stops there. If that
     * navigation throws, the download goes ahead. Video options download their own link in a
     * GlobalScope coroutine. Any other type uses pendingDownloadUrl with fromApi and showDetails
     * false, so it is saved as .mp3 in the public Download folder.
     */
    override fun onButtonClick(video: FbVideoTypes) {
        if (video.onlyToPro) {
            if (!sharedPref.isPro()) {
                try {
                    NavHostFragment.findNavController(this).navigate(R.id.action_homeTabFragment_to_upgradeFragment)
                    return
                } catch (ignore: Exception) {
                }
            }
        }
        showResetState()
        showInterstitialOrReview()
        if (video.downloadType == MediaType.VIDEO) {
            GlobalScope.launch {
                downloadVideo(video.videoUrl, true, true)
            }
        }
        else {
            downloadVideo(pendingDownloadUrl, false, false)
        }
    }


    /**
     * Records when the user last watched a video, then opens the file in an outside viewer through
     * a content URI. The provider authority must match the one declared for the app, or
     * getUriForFile throws. The launch goes through activityLauncher, so DownloadListener runs
     * when the viewer returns.
     */
    fun openVideo(file: File) {
        BillingHolder<SharedPreferences>(requireContext(), 12).secondary.edit()
            .putLong("watchVideoTime", Calendar.getInstance().timeInMillis).apply()
        val uri: Uri =
            FileProvider.getUriForFile(requireContext(), "com.evnero.reelsdownloader.provider", file)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activityLauncher.launch(intent, null)
    }

    fun fetchVideoInfo() {
        pendingDownloadUrl = ""
        audioUrl = ""
        videoUrl = ""
        val url = binding.reelsLinkEditText.text.toString().trim()
        if (url.isEmpty()) {
            Toast.makeText(
                requireContext(),
                "Please provide video link",
                Toast.LENGTH_LONG
            ).show()
        }
        else if (URLUtil.isValidUrl(url)) {
            binding.videoFoundLayout.visibility = View.GONE
            binding.videoNotFoundLayout.visibility = View.GONE
            videoButtonsAdapter.setVideoList(arrayListOf())
            binding.thumbnail.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.fb_image)
            )
            binding.profileImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.fb_image)
            )
            binding.ownerName.setText("")
            binding.textDesc.setText("")
            binding.timeDuration.setText(getString(R.string.default_timestamp))
            // If the HUD fails to show, the error is ignored so that the fetch still runs.
            try {
                hud.show()
            } catch (ignore: Exception) {
            }
            // The link's page is found and read into the details and quality options.
            GlobalScope.launch(Dispatchers.Main) {
                val page = GetActionsCoroutine(url, false, this@DownloadFragment).execute(this)
                val link = pendingUrl
                // A returned Jsoup Document is passed on with page.location(), the address the
                // page was read from, together with the link the user typed.
                if (page is Document) {
                    PossibleUrlLambda(this@DownloadFragment, page.location(), false, url)(this)
                } else if (link != null && !link.contains("facebook.com/watch/")) {
                    FragmentRunnable(this@DownloadFragment, 8).run()
                }
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Please provide a valid video link",
                Toast.LENGTH_LONG
            ).show()
        }
    }

     /**
      * Joins two inputs with FFmpeg into a new mp4 named Fb_Reels_ plus the current time in
      * milliseconds, in the Download/ReelsDownloader folder. The second input is videoUrl when
      * isVideo is true and audioUrl otherwise. executeAsync runs away from the UI thread. On
      * success the result is scanned into the media store, which makes it visible to gallery apps,
      * and its path is kept for watch and share. Cancel and error both lead to the retry state.
      */
     fun mergeStreams(isVideo: Boolean) {
         totalBytes = 0
         downloadedBytes = 0
         binding.videoNotFoundLayout.visibility = View.GONE
         binding.downloadFailedLayout.visibility = View.GONE
         pendingDownloadUrl = ""
         binding.blackOverlay.visibility = View.VISIBLE
          binding.processingTextView.visibility = View.VISIBLE
          scrollToTop()
        val cmdDir = File(Environment.getExternalStorageDirectory(), "Download/ReelsDownloader")
        if (!cmdDir.exists()) {
            cmdDir.mkdirs()
        }
        val fileName = "Fb_Reels_${
            Calendar.getInstance().timeInMillis
        }.mp4"
        val coverVideo = File(cmdDir.absolutePath + File.separator + fileName)
        val cmd = if (isVideo) {
            arrayOf("-i", videoUrl, "-i", videoUrl, "-qscale", "0", coverVideo.absolutePath)
        }
        else {
            arrayOf("-i", videoUrl, "-i", audioUrl, "-qscale", "0", coverVideo.absolutePath)
        }
        Config.enableStatisticsCallback { _ ->
        }
        FFmpeg.executeAsync(cmd) { _, returnCode ->
            when (returnCode) {
                RETURN_CODE_SUCCESS -> {
                    //FFmpeg execution completed successfully
                    requireActivity().runOnUiThread {
                        binding.blackOverlay.visibility = View.GONE
                        binding.processingTextView.visibility = View.GONE
                        MediaScannerConnection.scanFile(
                            requireContext(), arrayOf(coverVideo.absolutePath),
                            null, null
                        )
                        scrollToTop()
                    }
                    savedVideoPath = coverVideo.absolutePath
                    showSuccessState()
                }
                RETURN_CODE_CANCEL -> {
                    //Async FFmpeg operation cancelled
                    showRetryState()
                }
                else -> {
                    //Async FFmpeg operation failed
                    showRetryState()
                }
            }
        }
    }

    fun roundAndPad(matcher: Matcher): String {
        val number = matcher.group(1).toString().toDouble()
        val rounded = number.roundToInt()
        return if (rounded.toString().length == 1) "0$rounded" else rounded.toString()
    }

    /**
     * Shows the not-found layout. For a signed-in user, it also stores a failure record and
     * increments the day's Failed counter. When no one is signed in, only the UI changes.
     */
    fun reportFailure() {
        val query = binding.reelsLinkEditText.text.toString()
        binding.videoFoundLayout.visibility = View.GONE
        binding.videoNotFoundLayout.visibility = View.VISIBLE
        binding.downloadFailedLayout.visibility = View.GONE
        pendingDownloadUrl = ""
        scrollToTop()
        if (mAuth.currentUser != null) {
            val data = HashMap<String, String>()
            data["uid"] = mAuth.currentUser!!.uid
            data["url"] = query
            data["versionName"] = versionName
            data["versionCode"] = versionCode.toString()
            // push() creates a new unique child for each failure, so records under Failed23 never
            // overwrite one another.
            mDatabase.child("Failed$versionCode").push().setValue(data)
            val ref = downloadsSummaryReference.child("Failed")
            ref.addListenerForSingleValueEvent(FailedCounterListener(ref))
        }
    }

    /**
     * Chooses between a review prompt and an interstitial using the tapsToRate count kept in the
     * secondary preferences. If setTapsToRate writes that same key, the count runs 0, then 1,
     * which prompts and resets to 2. It then climbs from 2 to 10, which prompts again. That puts a
     * review on the second call and on every ninth call after it, with ads in between.
     */
    fun showInterstitialOrReview() {
        val tapsToRate = sharedPref.secondary.getInt("tapsToRate", 0)
        if (tapsToRate >= 10 || tapsToRate == 1) {
            sharedPref.setTapsToRate(2)
            // The review flow is only requested while the fragment has a view; a failed request is
            // skipped without notice.
            if (view != null) {
                val reviewInfoTask = reviewManager.requestReviewFlow()
                reviewInfoTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(requireActivity(), task.result)
                    }
                }
            }
        } else {
            sharedPref.setTapsToRate(tapsToRate + 1)
            // Only an ad that is loaded and not invalidated is shown, so a tap while it is still
            // loading shows nothing.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
                requireActivity().runOnUiThread {
                    interstitialAd!!.show()
                }
            }
        }
    }

    /**
     * Warns that the video is private. Proceed hands the link to DownloadDialogClickListener, and
     * cancel only closes the dialog.
     */
    fun showPrivateVideoDialog(url: String) {
        val alertBuilder = AlertDialog.Builder(requireActivity())
        alertBuilder.setTitle(getString(R.string.private_video))
        alertBuilder.setMessage(getString(R.string.private_video_message))
        /**
         * listener to run when user selects 'proceed'
         */
        val onClickListenerProceed = DownloadDialogClickListener(this, url)
        alertBuilder.setPositiveButton(R.string.proceed, onClickListenerProceed)

        /**
         * listener to run when user selects 'cancel'
         */
        val onClickListenerCancel = DialogInterface.OnClickListener { _, _ -> }

        alertBuilder.setNegativeButton(R.string.cancel, onClickListenerCancel)
        val alertDialog = alertBuilder.create()
        alertDialog.show()
    }

    /**
     * Pro users never see the upgrade item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
        // Hide the menu item if it's not needed
        if (sharedPref.isPro()) {
            menu.findItem(R.id.upgradeToPro).isVisible = false
        }
    }

    /**
     * Queues a DownloadManager job for the link and starts DownloadProgressTask on a new thread to
     * follow it, with the job id and target file. fromApi picks .mp4 over .mp3. If either flag is
     * true, the file goes in the app's own "tmm" folder, otherwise in the public
     * Download/ReelsDownloader folder. For example, (false, true) gives an .mp3 in the app folder.
     * It returns false for links not starting with "http" and when setting up the job throws.
     */
    fun downloadVideo(link: String, fromApi: Boolean, showDetails: Boolean): Boolean {
        if (!link.startsWith("http")) return false
        val fileName = "FbReels${System.currentTimeMillis()}" + (if (fromApi) ".mp4" else ".mp3")
        val file: File
        if (fromApi || showDetails) {
            val downloadDir = File(requireContext().getExternalFilesDir("tmm"), fileName)
            file = downloadDir
        }
        else {
            val downloadDir = File(Environment.getExternalStorageDirectory(), "Download/ReelsDownloader")
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            file = File(downloadDir.absolutePath + File.separator + fileName)
        }
        try {
            val downloadManager =
                requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val request = DownloadManager.Request(Uri.parse(link))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setDestinationUri(Uri.fromFile(file))
            // The system's download notification is hidden; progress is reported through
            // DownloadProgressTask instead.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            val downloadId = downloadManager?.enqueue(request)
            Thread(DownloadProgressTask(this, downloadId, downloadManager, fromApi, file, showDetails)).start()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // reportFailure changes views, so it is posted to the UI thread in case this was
            // called from a coroutine.
            requireActivity().runOnUiThread {
                reportFailure()
            }
        }
        return false
    }

    /**
     * Fetches the stream's content length over the network, so it blocks, and an IOException
     * reaches the caller. A result of -1 shows as "Size not found". It then appends a video option
     * labelled with the resolution and maps the resolution to its url. A duplicate resolution adds
     * a second list entry but replaces the map entry.
     */
    @Throws(IOException::class)
    fun addQualityOption(
        quality: VideoQuality,
        videoUrl: ArrayList<FbVideoTypes>,
        tempUrls: MutableMap<String, String>
    ) {
        val resolution = quality.resolution
        val url = quality.url
        val url2 = URL(url)
        val fileSize = FileSizeUtils.fetchContentLength(url2)
        val displaySize = if (fileSize == -1) {
            "Size not found"
        } else {
            FileSizeUtils.formatFileSize(fileSize)
        }
        val regex = Pattern.compile("\\d+")
        val matcher = regex.matcher(resolution)
        if (matcher.find()) {
            try {
                val nestedResolution = matcher.group()
                nestedResolution.toInt()
            } catch (ignore: Exception) {
            }
        }
        videoUrl.add(FbVideoTypes("Video Quality ($resolution)", url, MediaType.VIDEO, displaySize, false, false))
        tempUrls[quality.resolution] = quality.url
    }

    /**
     * Every state method calls this, so the status area at the top stays in view after each
     * change.
     */
    fun scrollToTop() {
        binding.nestedScrollView.scrollTo(0, 0)
    }
    /**
     * Shows the processing overlay and hides the quality list, the failure layout and the
     * share/watch actions. It zeroes the byte counters and forgets the previous file, so watch and
     * share cannot reach an old result.
     */
    fun showResetState() {
        totalBytes = 0
        downloadedBytes = 0
        binding.videoNotFoundLayout.visibility = View.GONE
        binding.videoFoundLayout.visibility = View.VISIBLE
        binding.downloadFailedLayout.visibility = View.GONE
        binding.blackOverlay.visibility = View.VISIBLE
        binding.processingTextView.visibility = View.VISIBLE
        binding.availableQualitiesText.visibility = View.GONE
        binding.downloadButtonRecyclerView.visibility = View.GONE
        binding.shareActionContainer.visibility = View.GONE
        savedVideoPath = null
        scrollToTop()
    }
    /**
     * Shows the found layout and the list of quality buttons, and hides the failure and share
     * views; the processing overlay is left as it is.
     */
    fun showLoadingState() {
        binding.videoFoundLayout.visibility = View.VISIBLE
        binding.downloadFailedLayout.visibility = View.GONE
        binding.shareActionContainer.visibility = View.GONE
        binding.availableQualitiesText.visibility = View.VISIBLE
        binding.downloadButtonRecyclerView.visibility = View.VISIBLE
        scrollToTop()
    }

    /**
     * Shows the failure layout, plays its animation and clears pendingDownloadUrl, so a stale link
     * cannot be downloaded again by mistake.
     */
    fun showRetryState() {
        binding.videoFoundLayout.visibility = View.GONE
        binding.videoNotFoundLayout.visibility = View.GONE
        binding.downloadFailedLayout.visibility = View.VISIBLE
        binding.downloadFailedAnimationView.playAnimation()
        pendingDownloadUrl = ""
        scrollToTop()
    }

    /**
     * Removes the processing overlay and reveals the share/watch actions for the file just saved.
     */
    fun showSuccessState() {
        binding.videoNotFoundLayout.visibility = View.GONE
        binding.downloadFailedLayout.visibility = View.GONE
        binding.blackOverlay.visibility = View.GONE
        binding.processingTextView.visibility = View.GONE
        binding.shareActionContainer.visibility = View.VISIBLE
        pendingDownloadUrl = ""
        scrollToTop()
    }

    /**
     * Increments the daily Passed counter under the child named by interpretationKey.
     */
    fun countPassedDownload() {
        // Set up Firebase reference
        val d1 = downloadsSummaryReference.child("Passed").child(interpretationKey)
        d1.addListenerForSingleValueEvent(PassedCounterListener(d1))
    }

    /**
     * Increments a counter by reading it once and writing the value plus one; a missing node is
     * written as 1. Database errors reach onCancelled, which writes nothing. The cast to Long
     * depends on the node holding a whole number, which is how Firebase returns integer values.
     */
    class FailedCounterListener(private val nestedReference: DatabaseReference) : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val count = if (dataSnapshot.exists()) {
                dataSnapshot.value as Long
            } else {
                0L
            }
            nestedReference.setValue(count + 1)
        }
    }

    /**
     * Uses the same read-once, write-plus-one logic for success counters: a missing node becomes 1
     * and a read error leaves it unchanged.
     */
    class PassedCounterListener(private val nestedReference: DatabaseReference) : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val count = if (dataSnapshot.exists()) {
                dataSnapshot.value as Long
            } else {
                0L
            }
            nestedReference.setValue(count + 1)
        }
    }
}
