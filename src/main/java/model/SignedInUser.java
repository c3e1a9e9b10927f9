package model;

/** A user signed in to an app: id, email and token. */
public final class SignedInUser {
    public final String app;
    public final String uid;
    /**
     * email and token can change after sign-in, while app and uid cannot.
     */
    public String email;
    public String token;

    public SignedInUser(String app, String uid, String email, String token) {
        this.app = app;
        this.uid = uid;
        this.email = email;
        this.token = token;
    }
}
