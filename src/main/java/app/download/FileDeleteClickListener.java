package app.download;

import android.view.View;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delete-button listener for a video row, forwarding the row's file to the callback.
 */
public final class FileDeleteClickListener implements View.OnClickListener {
    public final VideoClickListener listener;
    public final File file;

    @Override
    public final void onClick(View view) {
        VideoClickListener callback = this.listener;
        File delFile = this.file;
        Intrinsics.checkNotNullParameter(callback, "$onVideoClickListener");
        Intrinsics.checkNotNullParameter(delFile, "$file");
        callback.shareVideo(delFile);
    }

    public FileDeleteClickListener(VideoClickListener callback, File file) {
        this.listener = callback;
        this.file = file;
    }
}
