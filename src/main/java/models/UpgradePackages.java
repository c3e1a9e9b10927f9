package models;

import java.util.List;

import remotedata.ConfigEntry;

/**
 * The "upgrade_packages" remote config value: the subscription products offered, and whether
 * their free trials are shown.
 */
public final class UpgradePackages {
    /**
     * Nothing here sets these, so unless they are filled reflectively they stay null and false.
     */
    private List<ConfigEntry> entries;
    private boolean enabled;

    public List<ConfigEntry> getEntries() {
        return entries;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
