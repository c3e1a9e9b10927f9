package packs;

/** A step on a session; op 1, the only one used, drops a finished session. */
public class SplitTask implements SessionSource {
    public final SplitSessionManager manager;
    public final int sessionId;
    public final int op;

    public SplitTask(SplitSessionManager manager, int sessionId, int op) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.op = op;
    }

    /**
     * Removes the session whatever op holds. Returns the removed state, or null if the id was
     * unknown.
     */
    @Override
    public Object call() {
        return manager.sessions.remove(sessionId);
    }
}
