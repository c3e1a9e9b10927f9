package app.ads.client;

/** A signal load that failed, with its error code (1: the request cannot be served, 2: timed out). */
public final class SignalLoadException extends Exception {
    public final int errorCode;

    public SignalLoadException(int errorCode) {
        // The code also goes into the message, so logs show it.
        super("Signal load failed with code " + errorCode);
        this.errorCode = errorCode;
    }
}
