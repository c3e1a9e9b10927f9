package packs;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Holds the asset pack sessions by id; work on them runs one at a time through execute. */
public final class SplitSessionManager {
    public static final PackLogger logger = new PackLogger("SplitSessionManager");

    public final PackStorage packStorage;
    public final Map<Integer, SessionState> sessions = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    public SplitSessionManager(PackStorage packStorage) {
        this.packStorage = packStorage;
    }

    public Object execute(SessionSource source) {
        lock.lock();
        try {
            return source.call();
        } finally {
            lock.unlock();
        }
    }
}
