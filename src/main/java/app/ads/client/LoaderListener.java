/*
 * An empty interface; implementing it adds no methods.
 */
package app.ads.client;

public interface LoaderListener {
}
