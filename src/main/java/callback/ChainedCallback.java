package callback;

import api.ApiRunner;
import app.auth.service.ApiClient;
import app.auth.service.CallbackAdapter;
import app.auth.service.FollowUpCallback;
import app.auth.service.ReauthPayload;
import model.ProfileChange;

/** Carries a profile change, or a new sign-in, into a call with the fresh token. */
public final class ChainedCallback extends FollowUpCallback {
    public ChainedCallback(ApiRunner runner, ProfileChange change, CallbackAdapter adapter) {
        // The change's fields become the body of the setAccountInfo call.
        super(runner, adapter, "setAccountInfo", ApiClient.fields(change));
    }

    public ChainedCallback(ApiRunner runner, ReauthPayload payload, CallbackAdapter adapter) {
        // The payload's fields become the body of the reauthenticate call.
        super(runner, adapter, "reauthenticate", ApiClient.fields(payload));
    }
}
