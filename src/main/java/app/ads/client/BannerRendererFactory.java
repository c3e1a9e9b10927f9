/*
 * One method that produces a BannerRenderer for the caller to use.
 */
package app.ads.client;

public interface BannerRendererFactory {
    BannerRenderer createBannerRenderer();
}
