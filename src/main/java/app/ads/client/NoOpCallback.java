/*
 * Provides one shared callback that ignores every result passed to it.
 */
package app.ads.client;

public final class NoOpCallback implements Callback<Object> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public void onResult(Object result) {
    }
}
