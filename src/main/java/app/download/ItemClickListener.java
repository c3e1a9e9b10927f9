/*
 * Click handler with two forms chosen by the constructor. One holds a VideoClickListener and a
 * File and opens the video. The other holds a VideoListAdapter.OnFbButtonClickListener and an
 * FbVideoTypes value and forwards the button click. Both values are stored as Object and cast back
 * in onClick according to kind, so kind and field types must stay paired as the constructors set
 * them.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.view.View;

import java.io.File;


public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 for the video-open form and 1 for the OnFbButtonClickListener form; only the constructors
     * set it.
     */
    public final int kind;
    public final Object target;
    public final Object file;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                VideoClickListener onVideoClickListener = (VideoClickListener) this.target;
                File file = (File) this.file;
                KotlinIntrinsics.checkNotNullParameter(onVideoClickListener, "$onVideoClickListener");
                KotlinIntrinsics.checkNotNullParameter(file, "$file");
                onVideoClickListener.openVideo(file);
                return;
            }
            default: {
                VideoListAdapter.OnFbButtonClickListener onFbButtonClickListener = (VideoListAdapter.OnFbButtonClickListener) this.target;
                FbVideoTypes fbVideoTypes = (FbVideoTypes) this.file;
                int viewType = VideoListAdapter.DownloadButtonViewHolder.VIEW_TYPE;
                KotlinIntrinsics.checkNotNullParameter(onFbButtonClickListener, "$onFbButtonClickListener");
                KotlinIntrinsics.checkNotNullParameter(fbVideoTypes, "$fbVideoTypes");
                onFbButtonClickListener.onButtonClick(fbVideoTypes);
                return;
            }
        }
    }

    public ItemClickListener(VideoListAdapter.OnFbButtonClickListener onFbButtonClickListener, FbVideoTypes fbVideoTypes) {
        this.kind = 1;

        this.target = onFbButtonClickListener;
        this.file = fbVideoTypes;
    }

    public ItemClickListener(VideoClickListener onVideoClickListener, File file) {
        this.kind = 0;

        this.target = onVideoClickListener;
        this.file = file;
    }
}
