/*
 * An empty marker interface; it declares no methods for implementers to provide.
 */
package app.ads.client;

public interface AdComponentBuilder {
}
