/*
 * Dagger factory that hands out the Service from the injected provider.
 */
package app.ads.client;

import java.util.Objects;

public final class ProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Service> provider;

    public ProviderFactory(AppModule module, javax.inject.Provider<Service> provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Service service = this.provider.get();
        // Throws a NullPointerException with this message if the provider yields null, so callers
        // never receive null.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
