// Stand-in for the event transport runtime's scheduling callback: null on success, else the error.
package callbacks;

public interface EventCallback {
    void complete(Exception error);
}
