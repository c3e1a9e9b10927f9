package hashing;

public final class HashUtils {
    /** One step of a field-by-field hash: (acc + value's hash) * multiplier. */
    public static int combine(String value, int acc, int multiplier) {
        // Wraps on overflow. For example, acc 1, hash 2 and multiplier 31 give 93.
        return (acc + value.hashCode()) * multiplier;
    }
}
