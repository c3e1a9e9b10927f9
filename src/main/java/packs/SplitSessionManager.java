/*
 * Keeps pack sessions in a map keyed by id and runs each SessionSource step passed to execute
 * under this object's lock; SplitTask is one such step, and it removes its session from the map.
 * getSession and getPackName both throw IllegalStateException on missing or malformed input
 * instead of returning null. Each constructor fills only some fields and leaves the rest null, so
 * callers rely only on the fields their constructor set.
 */
package packs;

import android.os.Bundle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The known pack sessions by id; steps on them run one at a time through execute. */
public class SplitSessionManager {
    public static final PackLogger logger = new PackLogger("SplitSessionManager");
    public final Map<Integer, SessionState> sessions = new HashMap<>();
    public final SplitInfoProvider infoProvider;
    public final PackListener listener;
    public final PackStorage packStorage;

    /**
     * Built this way the manager has no PackStorage; the other constructor instead leaves
     * infoProvider and listener null.
     */
    public SplitSessionManager(SplitInfoProvider infoProvider, PackListener listener) {
        this.infoProvider = infoProvider;
        this.listener = listener;
        this.packStorage = null;
    }

    public SplitSessionManager(PackStorage packStorage) {
        this.infoProvider = null;
        this.listener = null;
        this.packStorage = packStorage;
    }

    public synchronized Object execute(SessionSource step) {
        return step.call();
    }

    /**
     * An unknown id throws, including one whose session a SplitTask has already removed.
     */
    public SessionState getSession(int sessionId) {
        SessionState state = sessions.get(sessionId);
        if (state == null) {
            throw new IllegalStateException("Could not find session " + sessionId);
        }
        return state;
    }

    /** A session bundle names exactly one pack. */
    public static String getPackName(Bundle bundle) {
        List<String> names = bundle.getStringArrayList("pack_names");
        // A missing key fails the same way as a list of zero or two names.
        if (names == null || names.size() != 1) {
            throw new IllegalStateException("Expected exactly one pack in the session.");
        }
        return names.get(0);
    }
}
