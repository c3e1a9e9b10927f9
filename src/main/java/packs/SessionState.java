package packs;

/** A session and the pack it delivers. */
public final class SessionState {
    public final int sessionId;
    public final PackInfo packState;

    public SessionState(int sessionId, PackInfo packState) {
        this.sessionId = sessionId;
        this.packState = packState;
    }
}
