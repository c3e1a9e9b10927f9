package app.download;

import android.view.View;

import app.auth.service.KotlinIntrinsics;

import java.io.File;

/**
 * Delete-button listener for a video row, forwarding the row's file to the callback.
 */
public final class FileDeleteClickListener implements View.OnClickListener {
    public final OnVideoClickListener listener;
    public final File file;

    @Override
    public final void onClick(View view) {
        OnVideoClickListener callback = this.listener;
        File delFile = this.file;
        KotlinIntrinsics.checkNotNullParameter(callback, "$onVideoClickListener");
        KotlinIntrinsics.checkNotNullParameter(delFile, "$file");
        callback.onDeleteClick(delFile);
    }

    public FileDeleteClickListener(OnVideoClickListener callback, File file) {
        this.listener = callback;
        this.file = file;
    }
}
