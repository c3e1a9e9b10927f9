/*
 * Click handler that holds a video listener and one file; onClick checks that both are non-null
 * and passes the file to the listener's shareVideo method. VideoAdapter attaches it to each row's
 * deleteButton.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;
import android.view.View;

import java.io.File;


public final class FileDeleteClickListener implements View.OnClickListener {
    public final VideoClickListener listener;
    public final File file;

    @Override
    public final void onClick(View view) {
        VideoClickListener callback = this.listener;
        File delFile = this.file;
        KotlinIntrinsics.checkNotNullParameter(callback, "$onVideoClickListener");
        KotlinIntrinsics.checkNotNullParameter(delFile, "$file");
        callback.shareVideo(delFile);
    }

    public FileDeleteClickListener(VideoClickListener callback, File file) {
        this.listener = callback;
        this.file = file;
    }
}
