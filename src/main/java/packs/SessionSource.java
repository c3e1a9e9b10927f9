package packs;

/** A step run by SplitSessionManager.execute while it holds the sessions. */
public interface SessionSource {
    Object call();
}
