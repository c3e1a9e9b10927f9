package app.download;

import java.io.File;

/**
 * What a saved video's row does: a tap opens the video, the row button shares it.
 */
public interface VideoClickListener {
    /**
     * Both take the video file of the row that was used.
     */
    void openVideo(File file);

    void shareVideo(File file);
}
