/*
 * Ties a session id, and optionally an app version code, to a PackInfo.
 */
package packs;

/** A session and the pack it delivers. */
public class SessionState {
    public final int sessionId;
    public final int appVersionCode;
    public final PackInfo packState;

    public SessionState(int sessionId, int appVersionCode, PackInfo packState) {
        this.sessionId = sessionId;
        this.appVersionCode = appVersionCode;
        this.packState = packState;
    }

    /**
     * The shorter constructor sets appVersionCode to 0.
     */
    public SessionState(int sessionId, PackInfo packState) {
        this(sessionId, 0, packState);
    }
}
