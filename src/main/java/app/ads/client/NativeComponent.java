/*
 * Holds an app context plus an ad configuration and event listener of any type; all three are set
 * once in the constructor.
 */
package app.ads.client;

import android.content.Context;

public class NativeComponent {
    public final Context appContext;
    public final Object adConfig;
    public final Object eventListener;

    public NativeComponent(Context appContext, Object adConfig, Object eventListener) {
        this.appContext = appContext;
        this.adConfig = adConfig;
        this.eventListener = eventListener;
    }
}
