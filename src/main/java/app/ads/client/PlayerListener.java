/*
 * Declares a callback that receives a player's event flags together with their sources in one
 * call.
 */
package app.ads.client;

import android.util.SparseArray;

public interface PlayerListener {
    void onEvents(ListenerRegistry player, EventFlags flags, SparseArray<EventSource> sources);
}
