/*
 * A renderer type with no methods; implementations carry their own state.
 */
package app.ads.client;

public interface BannerRenderer {
}
