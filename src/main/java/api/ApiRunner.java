package api;

import app.auth.service.ApiCallback;
import app.auth.service.ApiClient;
import app.auth.service.CallbackAdapter;
import app.auth.service.CodeRequest;

/** Runs calls against the identity server client, first trading a token for a fresh one where a call needs it. */
public final class ApiRunner {
    /**
     * Held as Object, but the constructor only ever stores an ApiClient, so the casts below hold.
     */
    public final Object client;

    public ApiRunner(ApiClient client) {
        this.client = client;
    }

    public void runWithToken(String token, ApiCallback callback) {
        ((ApiClient) client).refreshToken(token, callback);
    }

    public void submitCodeRequest(CodeRequest codeRequest, CallbackAdapter adapter) {
        ((ApiClient) client).sendCodeRequest(codeRequest, adapter);
    }
}
