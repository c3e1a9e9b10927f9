/*
 * A weak reference, so holding it doesn't keep the component alive.
 */
package app.ads.client;

import java.lang.ref.WeakReference;

public final class ComponentReference extends WeakReference<Object> {
    public ComponentReference(Object component) {
        super(component);
    }
}
