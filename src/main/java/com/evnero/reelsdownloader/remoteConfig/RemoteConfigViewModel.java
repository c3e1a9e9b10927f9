package com.evnero.reelsdownloader.remoteConfig;

import androidx.lifecycle.ViewModel;

import app.auth.service.KotlinIntrinsics;
import app.auth.service.LazyFactory;

import lazy.LazyValue;

import remote.RemoteConfigRepository;

/**
 * Exposes remote config values as lazy values, so the repository is read only when a value is
 * first requested.
 */
public final class RemoteConfigViewModel extends ViewModel {

    public final LazyValue featureEnabled;
    public final LazyValue configEntries;

    public RemoteConfigViewModel(RemoteConfigRepository remoteConfig) {
        super();
        KotlinIntrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");

        featureEnabled = LazyFactory.create(new BooleanValueProvider(remoteConfig));
        configEntries = LazyFactory.create(new ListValueProvider(remoteConfig));
    }
}
