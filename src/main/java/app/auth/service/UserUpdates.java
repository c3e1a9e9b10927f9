package app.auth.service;

import model.SignedInUser;

/** Copies what a new sign-in changed onto the user already held, when it is the same user. */
public final class UserUpdates {
    public static void apply(SignedInUser user, SignedInUser updated) {
        // A null or uid-less held user, or a different uid, leaves it unchanged; updated must not
        // be null.
        if (user != null && user.uid != null && user.uid.equals(updated.uid)) {
            user.email = updated.email;
            user.token = updated.token;
        }
    }
}
