package app.auth.service;

/** An account's identifier, with a secret where the call needs one. */
public final class AccountPayload {
    public final String identifier;
    public final String secret;
    public final String extra;
    public final int kind;

    public AccountPayload(String identifier, String secret, String extra, int kind) {
        this.identifier = identifier;
        this.secret = secret;
        this.extra = extra;
        this.kind = kind;
    }

    public AccountPayload(String identifier, String extra) {
        // Used by calls that need no secret: secret becomes null and kind becomes 0.
        this(identifier, null, extra, 0);
    }
}
