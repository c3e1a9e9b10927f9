/*
 * Implemented by SingletonComponentBase, which receives the application instance here for
 * injection.
 */
package app.download;

import com.evnero.reelsdownloader.ReelsDownloader;

/**
 * Injects the application's fields.
 */
public interface ReelsDownloaderInjector {
    void injectReelsDownloader(ReelsDownloader reelsDownloader);
}
