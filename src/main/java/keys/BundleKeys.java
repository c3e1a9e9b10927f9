package keys;

/** Keys of a pack's values in a session status bundle. */
public final class BundleKeys {
    public static String packKey(String field, String packName) {
        return field + "." + packName;
    }

    public static String sliceKey(String field, String packName, String sliceId) {
        // For example, status, pack_a and s1 give "status.pack_a.s1".
        return field + "." + packName + "." + sliceId;
    }
}
