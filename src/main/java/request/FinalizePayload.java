/*
 * Holds three strings, set once by the constructor and exposed as public final fields.
 */
package request;

/** Completes a second-factor sign-in. */
public final class FinalizePayload {
    public final String token;
    public final String identifier;
    public final String secret;

    public FinalizePayload(String token, String identifier, String secret) {
        this.token = token;
        this.identifier = identifier;
        this.secret = secret;
    }
}
