/*
 * Holds a bridge that sends a message map to a named function.
 */
package app.ads.client;

import java.util.Map;

public class HtmlMessenger {
    public interface Bridge {
        void send(String function, Map message);
    }

    public final Bridge bridge;

    public HtmlMessenger(Bridge bridge) {
        this.bridge = bridge;
    }
}
