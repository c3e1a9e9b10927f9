package app.auth.service;

import android.os.Bundle;

/** Receives the identity server's answer to one call. */
public interface ApiCallback {
    void onSuccess(Bundle response);

    /**
     * Called instead of onSuccess when the call fails, with the server's message.
     */
    void onFailure(String message);
}
