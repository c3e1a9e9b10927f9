/*
 * Shows the Facebook site in a WebView and turns clicks on its inline videos into download
 * requests. Injected JavaScript rewrites each inline-video div so that a click calls processVideo
 * through the "FBDownloader" bridge. Navigations whose URL contains ".mp4?" are intercepted
 * instead of loaded. Both paths end in loadVideoData, which starts a DownloadConfirmationCoroutine
 * on GlobalScope. The fragment also shares the activity-scoped DownloadViewModel, reacting to its
 * pendingUrl.
 */
package app.download

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager.widget.ViewPager
import app.databinding.FacebookWebViewBinding
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import observer.PendingUrlObserver

/**
 * The no-argument constructor passes null here, since the system recreates fragments through a
 * public no-argument constructor.
 */
class WebViewFragment(val viewPager: ViewPager?) : Fragment() {
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity shares this
     * instance and its pendingUrl.
     */
    private val viewModel by createViewModelLazy(DownloadViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /* Reference to the downloads summary entry */
    @JvmField
    var summaryLogger: DatabaseReference? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FacebookWebViewBinding
    @JvmField
    val versionCode = 23
    @JvmField
    val logTag = "JJJJJJJJ"

    constructor() : this(null)

    companion object {
        const val initialCount = 0

        @JvmStatic
        suspend fun loadVideoData(fragment: WebViewFragment, downloadLink: String) {
            // Returns as soon as the coroutine is launched, so callers do not wait for the
            // confirmation work; the new coroutine's scope is handed to execute.
            GlobalScope.launch {
                DownloadConfirmationCoroutine(fragment, downloadLink).execute(this)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FacebookWebViewBinding.inflate(inflater, container, /* attachToRoot */ false)
        // Resolves to DownloadsSummary/<fileDateStamp>/Version23 in the Firebase database, using
        // versionCode as the last segment.
        summaryLogger = FirebaseDatabase.getInstance().reference.child("DownloadsSummary").child(FileSizeUtils.fileDateStamp).child("Version${versionCode}")

        /* Initial WebView configuration */
        binding.facebookWebview.settings.apply {
            loadsImagesAutomatically = true
            // Required both for the injected scripts and for page scripts to reach the
            // FBDownloader bridge.
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        /* Expose processVideo to page scripts */
        binding.facebookWebview.addJavascriptInterface(this, "FBDownloader")

        //Make inline videos pass their source to processVideo when clicked
        val jsCodeWindowOnload =
            "javascript:" + "(function() { " +
                    "var el = document.querySelectorAll('div[data-sigil]');" +
                    "for(var i=0;i<el.length; i++)" +
                    "{" +
                    "var sigil = el[i].dataset.sigil;" +
                    "if(sigil.indexOf('inlineVideo') > -1)" +
                    "{" +
                    "delete el[i].dataset.sigil;" +
                    "var jsonData = JSON.parse(el[i].dataset.store);" +
                    "el[i].setAttribute('onClick', 'FBDownloader.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\");');" +
                    "}" +
                    "" +
                    "}" +
                    "" +
                    "})()"

        // Runs against whatever document the WebView holds at this point; content loaded later is
        // handled by the re-injection in onLoadResource.
        binding.facebookWebview.loadUrl(jsCodeWindowOnload)

        //Re-inject the video script while resources load
        binding.facebookWebview.webViewClient = object : WebViewClient() {

            // Called for every resource the page fetches, so the script runs many times. Each
            // rewritten div loses its data-sigil attribute, so later runs no longer select it and
            // each div is rewritten once.
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)

                // The parenthesised assignment defines window.prepareVideo and calls it at once,
                // so the function is available for the onload handler below.
                val jsCodePrepareVideo = "" +
                        "javascript:" +
                        "(window.prepareVideo = function() { " +
                        "var el = document.querySelectorAll('div[data-sigil]');" +
                        "for(var i=0;i<el.length; i++)" +
                        "{" +
                        "var sigil = el[i].dataset.sigil;" +
                        "if(sigil.indexOf('inlineVideo') > -1)" +
                        "{" +
                        "delete el[i].dataset.sigil;" +
                        "console.log(i);" +
                        "var jsonData = JSON.parse(el[i].dataset.store);" +
                        "el[i].setAttribute('onClick', 'FBDownloader.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\");');" +
                        "}" +
                        "" +
                        "}" +
                        "" +
                        "})()"

                view.loadUrl(jsCodePrepareVideo)

                val jsWindowOnload =
                    "javascript:" +
                            "window.onload=prepareVideo;"

                view.loadUrl(jsWindowOnload)
            }

            // .mp4 links are loaded as videos, everything else in the WebView
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains(".mp4?")) {
                    // loadVideoData is a suspend function, so this non-suspending callback must
                    // start a coroutine to call it.
                    GlobalScope.launch {
                        loadVideoData(this@WebViewFragment, url)
                    }
                } else view.loadUrl(url)

                // Returning true means the WebView does not load the URL itself; any load it needs
                // is the explicit loadUrl call above.
                return true
            }
        }

        binding.facebookWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.facebookProgressView.visibility =
                    if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }

        //Key handling for the WebView, implemented in a separate class
        binding.facebookWebview.setOnKeyListener(WebViewBackListener(binding.facebookWebview))

        //Cookie
        CookieSyncManager.createInstance(requireContext())
        val cookieManger = CookieManager.getInstance()
        cookieManger.setAcceptCookie(true)
        CookieSyncManager.getInstance().startSync()
        // Bound to the view lifecycle, so the observer is removed when this view is destroyed.
        viewModel.pendingUrl.observe(viewLifecycleOwner, PendingUrlObserver(this))
        binding.facebookWebview.loadUrl("https://web.facebook.com/")

        return binding.root
    }

    /**
     * The WebView calls bridge methods on its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun processVideo(vidData: String, vidID: String) {
        val downloadUri = Uri.parse(vidData)
        Log.e(logTag, "processVideo: $downloadUri")
        Log.e(logTag, "processVideo ID is: $vidID")
        GlobalScope.launch {
            loadVideoData(this@WebViewFragment, downloadUri.toString())
        }
    }
}
