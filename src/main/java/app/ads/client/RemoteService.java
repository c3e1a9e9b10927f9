package app.ads.client;

public interface RemoteService {
    void onUrisReceived(Object result);

    void onError(Throwable error);
}
