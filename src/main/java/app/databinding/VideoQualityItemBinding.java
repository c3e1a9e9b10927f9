/*
 * Declares the binding for one quality row: a download button and two text views for the quality
 * name and size, exposed as fields for the code that fills each row. No inflate helper or bindable
 * values are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class VideoQualityItemBinding extends ViewDataBinding {

    public final MaterialButton downloadButton;
    public final TextView qualityName;
    public final TextView videoSize;

    public VideoQualityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,MaterialButton downloadButton, TextView qualityName, TextView videoSize
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.downloadButton = downloadButton;
        this.qualityName = qualityName;
        this.videoSize = videoSize;
    }
    public static final int INITIAL_ID =0;

}
