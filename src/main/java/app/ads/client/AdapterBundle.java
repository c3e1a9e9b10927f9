/*
 * Pairs an adapter with its listener; both are fixed once constructed.
 */
package app.ads.client;

public final class AdapterBundle<A, L> {
    public final A adapter;
    public final L listener;

    public AdapterBundle(A adapter, L listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
