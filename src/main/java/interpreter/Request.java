package interpreter;

/** A value; a ContentRequest is a call that evaluates to one. */
public class Request {
    public final Object value;

    /**
     * value may be null, as a missing else branch gives.
     */
    public Request(Object value) {
        this.value = value;
    }
}
