/*
 * Dagger factory that builds a new SignalSourceWrapper around whatever SignalSource the injected
 * provider yields, asking the provider again on every get call.
 */
package app.ads.client;

public final class SignalSourceWrapperFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SignalSource> sourceProvider;

    @Override
    public final Object get() {
        SignalSource source = this.sourceProvider.get();

        return new SignalSourceWrapper(source);
    }

    public SignalSourceWrapperFactory(javax.inject.Provider<SignalSource> provider) {
        this.sourceProvider = provider;
    }
}
