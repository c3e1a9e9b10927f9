package app.auth.service;

/** The client that auth tasks run against: it reaches the identity server. */
public final class AuthApiClient {
    /**
     * Every call a task makes goes through this one client, set once here.
     */
    public final ApiClient server;

    public AuthApiClient(ApiClient server) {
        this.server = server;
    }
}
