package app.ads.client;

public interface Callback<T> {
    void onResult(T result);
}
