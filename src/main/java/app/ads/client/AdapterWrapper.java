/*
 * Holds an adapter of any type, fixed at construction, with no behaviour.
 */
package app.ads.client;

public final class AdapterWrapper {
    public final Object adapter;

    public AdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
