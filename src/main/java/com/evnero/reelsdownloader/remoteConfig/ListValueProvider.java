package com.evnero.reelsdownloader.remoteConfig;

import collections.EmptyItemList;

import functions.NoArgFunction;

import java.util.List;

import lambdas.LambdaBase;

import remote.RemoteConfigRepository;

import remotedata.ConfigEntry;
import remotedata.RemoteConfigData;

/**
 * Supplies the config entries, never null: a missing config or entry list becomes an empty list.
 */
public final class ListValueProvider extends LambdaBase implements NoArgFunction {
    public final RemoteConfigRepository remoteConfig;

    @Override
    public Object invoke() {
        RemoteConfigData data = this.remoteConfig.getConfig();
        List<ConfigEntry> entries;
        if (data == null) {
            entries = null;
        } else {
            entries = data.getEntries();
        }
        // Callers can iterate the result without a null check.
        return entries == null ? EmptyItemList.INSTANCE : entries;
    }

    public ListValueProvider(RemoteConfigRepository remoteConfig) {
        super(0);
        this.remoteConfig = remoteConfig;
    }
}
