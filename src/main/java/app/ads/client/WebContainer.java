/*
 * Declares a container that can refresh and that exposes its client as an untyped object.
 */
package app.ads.client;

public interface WebContainer {
    void refresh();

    Object getClient();
}
