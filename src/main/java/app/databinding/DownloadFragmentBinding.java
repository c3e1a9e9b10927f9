/*
 * Declares the typed view references of the download screen. These cover the link input with its
 * paste and download buttons, the found-video panel with thumbnail, owner and description, the
 * failure and not-found panels, and an ad container. It also holds child bindings for three how-to
 * steps and two action buttons. Parameters and fields are paired by the assignments in the
 * constructor, not by position, and the static inflate() loads the screen layout and returns the
 * matching subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.adprogressbarlib.AdCircleProgress;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import com.evnero.reelsdownloader.R;

public abstract class DownloadFragmentBinding extends ViewDataBinding {

    /**
     * Set from the animationViewDownloadFailed parameter, not from animationView.
     */
    public final LottieAnimationView downloadFailedAnimationView;
    public final TextView availableQualitiesText;
    public final RelativeLayout blackOverlay;
    public final MaterialButton downloadButton;
    public final RecyclerView downloadButtonRecyclerView;
    public final LinearLayout downloadFailedLayout;
    /**
     * Child binding for an included step item; the subclass fills its number, icon and title on a
     * full refresh.
     */
    public final HowToDownloadItemBinding openReelsStep;
    /**
     * Receives the infoButtonsVideoFound argument, which the subclass takes from slot 1, the
     * layout that hosts the three step includes.
     */
    public final LinearLayout contentLayout;
    public final NativeAdLayout nativeBannerAdContainer;
    public final NestedScrollView nestedScrollView;
    public final TextView ownerName;
    public final MaterialButton pasteButton;
    /**
     * A circular progress view from the ad progress library, which the subclass matches to the
     * pgb_progress id.
     */
    public final AdCircleProgress progressBar;
    public final TextView processingTextView;
    public final CircleImageView profileImage;
    public final TextInputEditText reelsLinkEditText;
    /**
     * Set from the copyLinkStep2 parameter; the subclass passes slot 6 here.
     */
    public final HowToDownloadItemBinding copyLinkStep;
    /**
     * Button child binding whose caption and icon the subclass sets once per full refresh.
     */
    public final ButtonActionBinding shareAction;
    /**
     * The layout at slot 2 that hosts both action button includes, share and watch.
     */
    public final LinearLayout shareActionContainer;
    public final TextView textDesc;
    public final ImageView thumbnail;
    public final RelativeLayout thumbnailLayout;
    public final TextView timeDuration;
    public final LinearLayout videoFoundLayout;
    public final LinearLayout videoNotFoundLayout;
    public final ButtonActionBinding watchAction;

    /**
     * Pairing happens by name in the assignments below, for example copyLinkStep2 becomes
     * copyLinkStep and infoButtonsVideoFound becomes contentLayout, so renaming a parameter means
     * updating its assignment.
     */
    public DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,LottieAnimationView animationView, LottieAnimationView animationViewDownloadFailed, TextView availableQualitiesText, RelativeLayout blackOverlay, MaterialButton downloadButton, RecyclerView downloadButtonRecyclerView, LinearLayout downloadFailedLayout, HowToDownloadItemBinding openReelsStep, LinearLayout infoButtonsVideoFound, LinearLayout infoLayout, NativeAdLayout nativeBannerAdContainer, NestedScrollView nestedScrollView, TextView ownerName, MaterialButton pasteButton, AdCircleProgress progressBar, TextView processingTextView, CircleImageView profileImage, TextInputEditText reelsLinkEditText, HowToDownloadItemBinding copyLinkStep2, ButtonActionBinding shareAction, LinearLayout shareActionContainer, TextView textDesc, TextInputLayout textInputLayout, ImageView thumbnail, RelativeLayout thumbnailLayout, TextView timeDuration, LinearLayout videoFoundLayout, LinearLayout videoNotFoundLayout, ButtonActionBinding watchAction
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.downloadFailedAnimationView = animationViewDownloadFailed;
        this.availableQualitiesText = availableQualitiesText;
        this.blackOverlay = blackOverlay;
        this.downloadButton = downloadButton;
        this.downloadButtonRecyclerView = downloadButtonRecyclerView;
        this.downloadFailedLayout = downloadFailedLayout;
        this.openReelsStep = openReelsStep;
        this.contentLayout = infoButtonsVideoFound;
        this.nativeBannerAdContainer = nativeBannerAdContainer;
        this.nestedScrollView = nestedScrollView;
        this.ownerName = ownerName;
        this.pasteButton = pasteButton;
        this.progressBar = progressBar;
        this.processingTextView = processingTextView;
        this.profileImage = profileImage;
        this.reelsLinkEditText = reelsLinkEditText;
        this.copyLinkStep = copyLinkStep2;
        this.shareAction = shareAction;
        this.shareActionContainer = shareActionContainer;
        this.textDesc = textDesc;
        this.thumbnail = thumbnail;
        this.thumbnailLayout = thumbnailLayout;
        this.timeDuration = timeDuration;
        this.videoFoundLayout = videoFoundLayout;
        this.videoNotFoundLayout = videoNotFoundLayout;
        this.watchAction = watchAction;
    }
    public static final int INITIAL_ID =0;

    /**
     * Returns the binding DataBindingUtil creates for the layout, cast to this type; root and
     * attachToRoot go straight to the inflater.
     */
    public static DownloadFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_download, root, attachToRoot);
    }

}
