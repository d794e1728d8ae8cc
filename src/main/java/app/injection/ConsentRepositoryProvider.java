/*
 * Produces a data.ManualEntryStore by calling an instance method on a SheetModule held as a field,
 * rather than a companion-object method. get() resolves four providers and passes them, with the
 * module, to the static provide(), which rejects a null result. Nothing is cached, so each get()
 * calls the module again.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentRepositoryProvider
        implements Factory<data.ManualEntryStore> {
    /**
     * The same SheetModule object is handed to every provide() call made through this factory.
     */
    private final SheetModule module;

    private final Provider<navigation.NavigationManager> navigationManagerProvider;

    private final Provider<api.ApiRequest.Options> pendingState;

    private final Provider<api.ApiRequest.Factory> reserveRetries;

    private final Provider<analytics.AnalyticsRequestFactory> analyticsRequestFactory;

    /**
     * Options come before the request factory here, the reverse of ReviewProvider.
     * SheetComponentImpl passes apiRequestOptionsProvider and then apiRequestFactoryProvider to
     * match, and the two types differ, so a swap fails to compile.
     */
    public ConsentRepositoryProvider(
            SheetModule module,
            Provider<navigation.NavigationManager> navigationManagerProvider,
            Provider<api.ApiRequest.Options> pendingState,
            Provider<api.ApiRequest.Factory> reserveRetries, Provider<analytics.AnalyticsRequestFactory>
                                               analyticsRequestFactory) {
        this.module = module;
        this.navigationManagerProvider = navigationManagerProvider;
        this.pendingState = pendingState;
        this.reserveRetries = reserveRetries;
        this.analyticsRequestFactory = analyticsRequestFactory;

    }

    public static ConsentRepositoryProvider
    create(SheetModule module, Provider<navigation.NavigationManager> navigationManagerProvider,
           Provider<api.ApiRequest.Options> pendingState, Provider<api.ApiRequest.Factory> reserveRetries,
           Provider<analytics.AnalyticsRequestFactory> analyticsRequestFactory) {
        return new ConsentRepositoryProvider(module, navigationManagerProvider, pendingState, reserveRetries,
                analyticsRequestFactory);
    }

    public static data.ManualEntryStore provide(
            SheetModule module,
            navigation.NavigationManager navigationManager, api.ApiRequest.Options pendingState,
            api.ApiRequest.Factory reserveRetries, analytics.AnalyticsRequestFactory analyticsRequestFactory) {
        // Throws NullPointerException if provideManualEntryStore returns null.
        return Preconditions.checkNotNullFromProvides(module.provideManualEntryStore(navigationManager, pendingState,
                reserveRetries, analyticsRequestFactory));
    }

    @Override
    public data.ManualEntryStore get() {
        return provide(module, navigationManagerProvider.get(),
                pendingState.get(),
                reserveRetries.get(),
                analyticsRequestFactory.get());
    }
}
