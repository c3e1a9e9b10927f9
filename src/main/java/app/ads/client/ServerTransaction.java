package app.ads.client;

/** A signals request's server answer, as its body text. */
public final class ServerTransaction {
    /**
     * Holds the whole body, decoded as UTF-8 by ResponseTransformer.
     */
    public final String response;

    public ServerTransaction(String response) {
        this.response = response;
    }
}
