/*
 * Declares a factory that hands out a NativeRenderer on each call.
 */
package app.ads.client;

public interface NativeRendererFactory {
    NativeRenderer createNativeRenderer();
}
