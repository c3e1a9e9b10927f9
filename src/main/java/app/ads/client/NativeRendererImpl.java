/*
 * Bundles the values a native renderer is built from into one object that cannot be reassigned.
 * The constructor stores each argument as given and does no checks, so any field may be null.
 */
package app.ads.client;

import android.content.Context;

/** A renderer that wraps the inner factory's renderer with its component's context, config and listener. */
public final class NativeRendererImpl implements NativeRenderer {
    public final Context context;
    public final NativeRenderer inner;
    /**
     * This field is typed as Object, so a user must cast it before calling anything on it.
     */
    public final Object adConfig;
    public final Object eventListener;
    public final NativeComponent component;
    public final ComponentReference reference;

    public NativeRendererImpl(Context context, NativeRenderer inner, Object adConfig, Object eventListener, NativeComponent component, ComponentReference reference) {
        this.context = context;
        this.inner = inner;
        this.adConfig = adConfig;
        this.eventListener = eventListener;
        this.component = component;
        this.reference = reference;
    }
}
