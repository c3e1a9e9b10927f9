package com.evnero.reelsdownloader.remoteConfig;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import remote.RemoteConfigRepository;

import remotedata.RemoteConfigData;

/**
 * Supplies the config's enabled flag, falling back to false when no config is loaded.
 */
public final class BooleanValueProvider extends LambdaBase implements NoArgFunction {
    public final RemoteConfigRepository remoteConfig;

    @Override
    public Object invoke() {
        RemoteConfigData data = this.remoteConfig.getConfig();
        // A missing config reads as disabled rather than failing.
        return data == null ? false : data.getEnabled();
    }

    public BooleanValueProvider(RemoteConfigRepository remoteConfig) {
        super(0);
        this.remoteConfig = remoteConfig;
    }
}
