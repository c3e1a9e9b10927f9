/*
 * Deferred provider that reads upgrade packages from the config fetcher at call time. It yields
 * their enabled flag, or false when the fetcher returns none.
 */
package com.evnero.reelsdownloader.remoteConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import models.UpgradePackages;

import remote.config.ConfigFetcher;

public final class BooleanValueProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public final ConfigFetcher remoteConfig;

    @Override
    public Boolean invoke() {
        UpgradePackages data = this.remoteConfig.getUpgradePackages();
        return data == null ? false : data.getEnabled();
    }

    public BooleanValueProvider(ConfigFetcher remoteConfig) {
        // The 0 passed to Lambda is the arity, matching invoke taking no arguments.
        super(0);
        this.remoteConfig = remoteConfig;
    }
}
