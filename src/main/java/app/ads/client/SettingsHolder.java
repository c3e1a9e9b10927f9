/*
 * Declares read access to an enabled flag, a count and a SettingsInfo.
 */
package app.ads.client;

public interface SettingsHolder {
    boolean isEnabled();

    int getCount();

    SettingsInfo getSettings();
}
