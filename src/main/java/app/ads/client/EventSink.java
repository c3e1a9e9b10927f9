/*
 * Receives one event as an origin, a name and an extras bundle.
 */
package app.ads.client;

import android.os.Bundle;

public interface EventSink {
    void dispatch(String origin, String name, Bundle extras);
}
