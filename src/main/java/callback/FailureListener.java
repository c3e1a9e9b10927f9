/*
 * Receives a Throwable through onError when an operation fails.
 */
package callback;

public interface FailureListener {
    void onError(Throwable error);
}
