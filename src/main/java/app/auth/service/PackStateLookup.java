/*
 * call scans every session of the manager and maps each wanted pack name to its session in a new
 * HashMap. A name with no session is simply absent; when two sessions carry one name, the one
 * iterated last replaces the earlier.
 */
package app.auth.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import packs.SessionSource;
import packs.SessionState;
import packs.SplitSessionManager;

/** Finds, for each pack name asked for, the session that delivers it. */
public final class PackStateLookup implements SessionSource {
    public final SplitSessionManager manager;
    public final List<String> packs;

    public PackStateLookup(SplitSessionManager manager, List<String> packs) {
        this.manager = manager;
        this.packs = packs;
    }

    @Override
    public Object call() {
        Map<String, SessionState> states = new HashMap<>();
        for (SessionState state : manager.sessions.values()) {
            if (packs.contains(state.packState.name)) {
                states.put(state.packState.name, state);
            }
        }
        return states;
    }
}
