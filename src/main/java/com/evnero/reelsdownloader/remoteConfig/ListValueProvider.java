/*
 * Deferred provider that reads the upgrade packages' config entries at call time, for use as a
 * lazy value.
 */
package com.evnero.reelsdownloader.remoteConfig;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import models.UpgradePackages;

import remote.config.ConfigFetcher;

import remotedata.ConfigEntry;

public final class ListValueProvider extends Lambda<List<ConfigEntry>> implements Function0<List<ConfigEntry>> {
    public final ConfigFetcher remoteConfig;

    @Override
    public List<ConfigEntry> invoke() {
        UpgradePackages data = this.remoteConfig.getUpgradePackages();
        List<ConfigEntry> entries;
        if (data == null) {
            entries = null;
        } else {
            entries = data.getEntries();
        }
        // Both a null packages object and a null entry list end here as an immutable empty list,
        // so callers never receive null.
        return entries == null ? Collections.<ConfigEntry>emptyList() : entries;
    }

    public ListValueProvider(ConfigFetcher remoteConfig) {
        super(0);
        this.remoteConfig = remoteConfig;
    }
}
