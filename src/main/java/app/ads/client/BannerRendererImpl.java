/*
 * Only stores what it is given: the six constructor arguments go straight into final fields, and
 * nothing in this class reads them back, so any behaviour lives with the code holding the
 * instance.
 */
package app.ads.client;

import android.content.Context;

/** A renderer that wraps the inner factory's renderer with its component's context, config and listener. */
public final class BannerRendererImpl implements BannerRenderer {
    public final Context context;
    public final BannerRenderer inner;
    public final Object adConfig;
    public final Object eventListener;
    public final BannerComponent component;
    /**
     * A weak reference, so the object it points to may be collected while this renderer lives, and
     * get can return null.
     */
    public final ComponentReference reference;

    public BannerRendererImpl(Context context, BannerRenderer inner, Object adConfig, Object eventListener, BannerComponent component, ComponentReference reference) {
        this.context = context;
        this.inner = inner;
        this.adConfig = adConfig;
        this.eventListener = eventListener;
        this.component = component;
        this.reference = reference;
    }
}
