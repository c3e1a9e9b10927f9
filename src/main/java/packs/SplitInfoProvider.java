/*
 * Hands out the PackBackend; SplitSessionManager keeps one of these providers.
 */
package packs;

public interface SplitInfoProvider {
    PackBackend getBackend();
}
