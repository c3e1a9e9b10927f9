package providers;

/** Supplies a value when asked. */
public interface Provider {
    /**
     * Called whenever a value is wanted; the interface promises no caching.
     */
    Object handleSessionStatus();
}
