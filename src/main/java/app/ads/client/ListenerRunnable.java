/*
 * When run, ends the holder's timing, so the logged duration covers the time until this runnable
 * executes.
 */
package app.ads.client;

public final class ListenerRunnable implements Runnable {
    public final LoadListenerHolder holder;
    public final int kind;

    public ListenerRunnable(LoadListenerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.finish();
    }
}
