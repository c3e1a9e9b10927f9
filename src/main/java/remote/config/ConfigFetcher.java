/*
 * Contract for starting a remote config load and for reading the parsed upgrade package settings.
 */
package remote.config;

import models.UpgradePackages;

public interface ConfigFetcher {

    void fetch();

    UpgradePackages getUpgradePackages();
}
