package app.ads.client;

/** Times one signal collection: started by the task, finished by the listener. */
public final class LoadListenerHolder {
    /**
     * Volatile because start and finish may run on different threads.
     */
    public volatile long startMs;
    /**
     * -1 until finish has run.
     */
    public volatile long durationMs = -1;

    public void start() {
        startMs = System.currentTimeMillis();
    }

    public void finish() {
        durationMs = System.currentTimeMillis() - startMs;
        a4.AdLog.debug("Signal collection took " + durationMs + "ms");
    }
}
