package app.auth.service;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests in flight by key (a phone number or a session): a later request for the same key attaches
 * to the one in flight until it times out. A kept-alive entry keeps its answer for later callers.
 */
public final class PendingRegistry {
    private static final class Entry {
        final List<ApiCallback> callbacks = new ArrayList<>();
        long startTime;
        long timeoutMs;
        boolean keepAlive;
        Bundle answer;
    }

    private final Map<String, Entry> entries = new HashMap<>();

    /**
     * Wall-clock time, so a clock change can shorten or extend a timeout.
     */
    public long currentTime() {
        return System.currentTimeMillis();
    }

    public synchronized boolean isPending(String key) {
        Entry entry = entries.get(key);
        // A timeout of zero or less never expires. E.g. start 1000, timeout 500: pending up to
        // 1499, not at 1500.
        return entry != null && (entry.timeoutMs <= 0 || currentTime() - entry.startTime < entry.timeoutMs);
    }

    public synchronized void register(String key, ApiCallback callback, long timeoutMs, boolean keepAlive) {
        Entry entry = new Entry();
        entry.callbacks.add(callback);
        entry.startTime = currentTime();
        entry.timeoutMs = timeoutMs;
        entry.keepAlive = keepAlive;
        // Replaces any entry for key; callbacks waiting on the old entry are no longer told.
        entries.put(key, entry);
    }

    public void attach(ApiCallback callback, String key) {
        Bundle answer;
        synchronized (this) {
            // The key must be registered; an unknown key throws NullPointerException.
            Entry entry = entries.get(key);
            answer = entry.answer;
            if (answer == null) {
                entry.callbacks.add(callback);
            }
        }
        // Called outside the lock, so the callback can call back into the registry.
        if (answer != null) {
            callback.onSuccess(answer);
        }
    }

    public synchronized void remove(String key) {
        entries.remove(key);
    }

    /** The callbacks waiting on key (or only own when the key is gone); keeps the answer of a kept-alive entry. */
    public synchronized List<ApiCallback> finish(String key, Bundle answer, ApiCallback own) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return Collections.singletonList(own);
        }
        // A kept-alive success stays so later attach calls get it at once. A failure, or an entry
        // that is not kept alive, is removed.
        if (entry.keepAlive && answer != null) {
            entry.answer = answer;
        } else {
            entries.remove(key);
        }
        // Copied and cleared under the lock, so each callback is handed out once, even when the
        // entry stays.
        List<ApiCallback> waiting = new ArrayList<>(entry.callbacks);
        entry.callbacks.clear();
        return waiting;
    }
}
