package packs;

/** Asset pack statuses: 4 completed, 5 failed and 6 canceled end a pack's session. */
public final class PackStatus {
    public static boolean isTerminal(int status) {
        // Any status outside 4 to 6, including unknown ones, counts as not ended.
        return status == 4 || status == 5 || status == 6;
    }
}
