/*
 * View model that holds two lazily computed values taken from one config fetcher: whether upgrade
 * packages are enabled, and their config entries. Neither provider runs until its Lazy value is
 * first read; the result is then cached for the view model's lifetime, so later changes in the
 * fetcher are not seen.
 */
package com.evnero.reelsdownloader.remoteConfig;

import app.auth.service.KotlinIntrinsics;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import remote.config.ConfigFetcher;

import remotedata.ConfigEntry;

public final class RemoteConfigViewModel extends ViewModel {

    public final Lazy<Boolean> featureEnabled;
    public final Lazy<List<ConfigEntry>> configEntries;

    public RemoteConfigViewModel(ConfigFetcher remoteConfig) {
        super();
        KotlinIntrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");

        featureEnabled = LazyKt.lazy(new BooleanValueProvider(remoteConfig));
        configEntries = LazyKt.lazy(new ListValueProvider(remoteConfig));
    }
}
