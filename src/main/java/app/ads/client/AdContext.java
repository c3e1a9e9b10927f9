/*
 * An empty interface with no methods, so implementing it adds no behaviour.
 */
package app.ads.client;

public interface AdContext {
}
