/*
 * An empty interface; implementers take on no methods by adopting it.
 */
package app.ads.client;

public interface AdRequestConfig {
}
