/*
 * Lays out a native banner ad when it loads and counts its clicks and impressions in a Firebase
 * Realtime Database. onAdLoaded inflates a banner layout into the fragment's container, fills the
 * layout from the ad's fields and registers the views for interaction. onAdClicked and
 * onLoggingImpression each attach a one-shot listener to the "Clicks" or "Impressions" child of
 * the given reference. That listener reads the current count and writes back one more, so a
 * missing node becomes 1. Errors and media downloads are ignored.
 */
package app.download

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.firebase.database.DataSnapshot
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import com.evnero.reelsdownloader.DownloadFragment
import com.evnero.reelsdownloader.R
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseError

class BannerAdListener(
    private val fragment: DownloadFragment,
    private val database: DatabaseReference
) : NativeAdListener {
    /**
     * Bound to the same reference it reads from, so the incremented value lands on the node whose
     * value was read.
     */
    class BannerClickCounter(private val reference: DatabaseReference) : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {}

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // When the node does not exist the count starts from 0, so the first event writes 1.
            val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
            reference.setValue(currentCount + 1L)
        }
    }

    class BannerImpressionCounter(private val reference: DatabaseReference) : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {}

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Same rule as the click counter: when the node does not exist the count starts from 0.
            val currentCount = if (dataSnapshot.exists()) dataSnapshot.value as Long else 0L
            reference.setValue(currentCount + 1L)
        }
    }

    override fun onAdLoaded(ad: Ad) {
        val currentAd = fragment.nativeBannerAd
        // Callbacks for any ad other than the one the fragment currently holds are ignored, so no
        // views are built for them.
        if (currentAd != null && currentAd == ad) {
            fragment.binding.nativeBannerAdContainer.visibility = View.VISIBLE
            // Detaches the ad from views registered earlier before it is bound to the newly
            // inflated layout.
            fragment.nativeBannerAd!!.unregisterView()
            
            val inflater = LayoutInflater.from(fragment.requireContext())
            val container = fragment.binding.nativeBannerAdContainer
            // Inflated with attachToRoot false and added explicitly below. The view is stored on
            // the fragment, and the lookups and registration that follow go through that field.
            fragment.nativeAdView = inflater.inflate(R.layout.item_native_banner_layout, container, false) as LinearLayout
            
            container.addView(fragment.nativeAdView)
            
            val adChoicesContainer = fragment.nativeAdView.findViewById<RelativeLayout>(R.id.ad_choices_container)
                
            val adOptionsView = AdOptionsView(fragment.requireContext(), currentAd, container)
            // Clearing first leaves only the new AdOptionsView, at index 0, in the ad choices
            // slot.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)
            
            val titleView = fragment.nativeAdView.findViewById<TextView>(R.id.native_ad_title)
                
            val socialContextView = fragment.nativeAdView.findViewById<TextView>(R.id.native_ad_social_context)
                
            val sponsoredLabel = fragment.nativeAdView.findViewById<TextView>(R.id.native_ad_sponsored_label)
                
            val iconView: MediaView = fragment.nativeAdView.findViewById(R.id.native_icon_view)
                
            val ctaButton: Button = fragment.nativeAdView.findViewById(R.id.native_ad_call_to_action)
            
            ctaButton.text = currentAd.adCallToAction
            // 4 and 0 are View.INVISIBLE and View.VISIBLE. Without a call to action the button is
            // hidden but keeps its layout space.
            ctaButton.visibility = if (!currentAd.hasCallToAction()) 4 else 0
            titleView.text = currentAd.advertiserName
            socialContextView.text = currentAd.adSocialContext
            sponsoredLabel.text = currentAd.sponsoredTranslation
            
            // Only the title and the call-to-action button respond to clicks on the ad.
            val clickableViews = ArrayList<View>().apply {
                add(titleView)
                add(ctaButton)
            }
            
            // Binds the ad to the inflated layout, with iconView as the media view. The ad's
            // clicks and impressions then reach this listener.
            currentAd.registerViewForInteraction(
                fragment.nativeAdView,
                iconView,
                clickableViews
            )
        }
    }

    override fun onError(ad: Ad, adError: AdError) {
    }

    override fun onAdClicked(ad: Ad) {
        val reference = database.child("Clicks")
        reference.addListenerForSingleValueEvent(BannerClickCounter(reference))
    }

    override fun onLoggingImpression(ad: Ad) {
        val reference = database.child("Impressions")
        reference.addListenerForSingleValueEvent(BannerImpressionCounter(reference))
    }

    override fun onMediaDownloaded(ad: Ad) {
    }
}
