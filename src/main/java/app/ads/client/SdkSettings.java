/*
 * Declares an empty interface with no methods of its own.
 */
package app.ads.client;

public interface SdkSettings {
}
