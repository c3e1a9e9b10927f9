/*
 * Three process-wide executors built when the class loads: a growing cached pool for background
 * work, a single thread for callbacks so they run one at a time in submission order, and a single
 * scheduling thread.
 */
package app.ads.client;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** The SDK's shared executors. */
public final class AdExecutors {
    /**
     * Daemon threads keep these pools, never shut down here, from holding the process open.
     */
    private static final ThreadFactory DAEMON = new ThreadFactoryBuilder().setDaemon(true).build();

    public static final ListeningExecutorService background = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool(DAEMON));
    public static final ListeningExecutorService callback = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(DAEMON));
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(DAEMON);
}
