package app.ads.client;

/** A signals request: the payload it asks signals for. */
public final class SignalRequestParcel {
    public final String payload;

    public SignalRequestParcel(String payload) {
        // Stored as given; null is not rejected here.
        this.payload = payload;
    }
}
