package app.auth.service;

/** A token to sign in with. */
public final class TokenPayload {
    public final String value;
    public final String extra;

    public TokenPayload(String value, String extra) {
        this.value = value;
        this.extra = extra;
    }
}
