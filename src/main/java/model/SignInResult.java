package model;

/** The outcome of a sign-in. */
public interface SignInResult {
    /**
     * UserSignInResult returns the user it was built with.
     */
    SignedInUser getUser();
}
