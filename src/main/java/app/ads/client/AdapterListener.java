/*
 * Receives the ErrorInfo of a failure through its single callback.
 */
package app.ads.client;

public interface AdapterListener {
    void onFailure(ErrorInfo error);
}
