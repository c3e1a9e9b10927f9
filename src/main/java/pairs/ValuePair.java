package pairs;

/** Two values, compared part by part with a kind-0 BillingHolder. */
public class ValuePair {
    /**
     * Either part may be null; nothing here checks it.
     */
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
