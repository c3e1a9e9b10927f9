package app.ads.client;

/** Receives the outcome of a remote request. */
public interface RemoteService {
    /**
     * Receives the failure of a request; onUrisReceived receives its result.
     */
    void onError(Throwable error);

    void onUrisReceived(Object result);
}
