package app.auth.service;

import android.os.Bundle;

import model.SignedInUser;

/** Builds the signed-in user that a server answer describes. */
public final class UserFactory {
    public static SignedInUser createUser(String app, Bundle response) {
        // A key missing from the response gives null for that field of the user.
        return new SignedInUser(app, response.getString("uid"), response.getString("email"), response.getString("idToken"));
    }
}
