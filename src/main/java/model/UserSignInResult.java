package model;

/** A sign-in that produced a user. */
public final class UserSignInResult implements SignInResult {
    public final SignedInUser user;

    public UserSignInResult(SignedInUser user) {
        this.user = user;
    }

    @Override
    public SignedInUser getUser() {
        // Returns the same instance that was passed to the constructor.
        return user;
    }
}
