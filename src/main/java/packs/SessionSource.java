package packs;

/** A unit of work that SplitSessionManager runs under its lock. */
public interface SessionSource {
    Object call();
}
