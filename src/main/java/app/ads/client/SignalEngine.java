package app.ads.client;

/** An engine that produces signals; it may be destroyed after loading. */
public interface SignalEngine {
    /**
     * May turn true after a successful load; it says nothing about whether the load succeeded.
     */
    boolean isDestroyed();
}
