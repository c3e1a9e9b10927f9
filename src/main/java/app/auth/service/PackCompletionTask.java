/*
 * Finishes a pack's split-install session: call looks up the pack's session state through the
 * session manager and, when the state is live, removes the stored pack directory for that version
 * and timestamp and changes the state's status. call works only with an object from the
 * four-argument constructor, since the other two leave storage unset and put a non-String in
 * target.
 */
package app.auth.service;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import packs.PackStatus;
import packs.PackStorage;
import packs.SessionSource;
import packs.SessionState;
import packs.SplitSessionManager;
import tasks.PendingTask;

public final class PackCompletionTask implements SessionSource {

    // Looks up the pack's session state; for a live one, deletes the stored pack directory if present and sets the status to 4.
    @Override
    public Object call() {
        SplitSessionManager sessionManager = (SplitSessionManager) storage;
        // With a PendingTask or Message target this cast throws ClassCastException before the null
        // check on storage runs.
        String pack = (String) target;
        Objects.requireNonNull(sessionManager);
        // The lookup runs for a single-element list, so the returned map is expected to hold at
        // most this pack's name.
        Map<String, SessionState> states =
                (Map<String, SessionState>) sessionManager.execute(
                        new PackStateLookup(
                                sessionManager,
                                Arrays.asList(pack)));
        SessionState state = states.get(pack);
        // A missing or terminal state is logged at level 6 and the pack is left as it is.
        if (state == null
                || PackStatus.isTerminal(state.packState.status)) {
            SplitSessionManager.logger.log(
                    6,
                    String.format(
                            "Could not find pack %s while trying to"
                                    + " complete it",
                            pack),
                    new Object[0]);
            return null;
        }

        PackStorage localTestingDir = sessionManager.packStorage;
        // Deletion happens only if the directory exists, and the status changes either way.
        if (localTestingDir.getPackDir(pack, packVersion, timestamp).exists()) {
            PackStorage.delete(
                    localTestingDir.getPackDir(pack, packVersion, timestamp));
        }
        state.packState.status = 4;
        return null;
    }

    public final Object target;

    public Object storage;

    /**
     * With timestamp and the pack name, this selects which stored pack directory is deleted.
     */
    public int packVersion;

    public long timestamp;

    public PackCompletionTask(SplitSessionManager storage, String pack, int packVersion, long timestamp) {
        this.storage = storage;
        target = pack;
        this.packVersion = packVersion;
        this.timestamp = timestamp;
    }

    public PackCompletionTask(PendingTask task) {
        Objects.requireNonNull(task);
        this.target = task;
    }

    public PackCompletionTask(Message target) {
        Objects.requireNonNull(target);
        this.target = target;
    }
}
