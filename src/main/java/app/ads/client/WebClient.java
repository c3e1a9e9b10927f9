/*
 * Declares a client that can be asked to reload.
 */
package app.ads.client;

public interface WebClient {
    void reload();
}
