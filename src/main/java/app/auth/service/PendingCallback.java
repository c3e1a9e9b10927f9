/*
 * Both outcomes go through registry.finish, which returns the waiting callbacks, or just adapter
 * once the key is gone. Success passes the answer so a kept-alive entry can store it; failure
 * passes null, which always removes the entry. The callbacks run outside the registry lock.
 */
package app.auth.service;

import android.os.Bundle;

/** Delivers the answer to a keyed request to every caller waiting on its key. */
public final class PendingCallback implements ApiCallback {
    public final PendingRegistry registry;
    public final CallbackAdapter adapter;
    public final String key;

    public PendingCallback(PendingRegistry registry, CallbackAdapter adapter, String key) {
        this.registry = registry;
        this.adapter = adapter;
        this.key = key;
    }

    @Override
    public void onSuccess(Bundle response) {
        for (ApiCallback callback : registry.finish(key, response, adapter)) {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onFailure(String message) {
        for (ApiCallback callback : registry.finish(key, null, adapter)) {
            callback.onFailure(message);
        }
    }
}
