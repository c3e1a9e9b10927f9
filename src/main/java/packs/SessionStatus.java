package packs;

/**
 * Pack statuses: 1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed, 6 canceled,
 * 7 waiting for wifi, 8 not installed.
 */
public final class SessionStatus {
    /** A finished pack takes no other status; a running one does not go back to pending or waiting. */
    public static boolean isStale(int known, int update) {
        // A finished status accepts only itself. For example, known 4 with update 5 is stale.
        if (known >= 4 && known <= 6) {
            return update != known;
        }
        // Known 3 with update 2 is stale, and update 4 is not. Known 1, 7 or 8 accept any update.
        return (known == 2 || known == 3) && (update == 1 || update == 7 || update == 8 || update < known);
    }

    public static boolean isInstalled(int status) {
        return status == 4;
    }
}
