package app.auth.service;

/** Signs the holder of a token in again with an identifier and its secret. */
public final class ReauthPayload {
    public final String token;
    public final String identifier;
    public final String secret;
    public final String extra;

    /**
     * Kept as given; nulls are not checked here.
     */
    public ReauthPayload(String token, String identifier, String secret, String extra) {
        this.token = token;
        this.identifier = identifier;
        this.secret = secret;
        this.extra = extra;
    }
}
