/*
 * Receives a pack name through onPackInstalled.
 */
package packs;

public interface PackListener {
    void onPackInstalled(String packName);
}
