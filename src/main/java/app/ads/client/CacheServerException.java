package app.ads.client;

/** The cache service answered with an error. */
public final class CacheServerException extends Exception {
    /**
     * Carries the error message the service sent as its message.
     */
    public CacheServerException(String message) {
        super(message);
    }
}
