/*
 * Builds a data.PayloadFactory by pulling five dependencies from their providers and handing them
 * to PayloadModule.Companion.providePayloadFactory. The instance path get() and the static path
 * provide() share that one build step, and create() is the static way to construct the factory
 * from providers. Nothing is cached here: each get() asks every provider again and runs the module
 * method anew, so any single-instance behaviour has to come from whatever wraps this factory.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class ConsentProvider
        implements Factory<data.PayloadFactory> {
    private final Provider<navigation.NavigationManager> navigationManagerProvider;

    private final Provider<api.ApiRequest.Options> pendingState;

    private final Provider<api.ApiRequest.Factory> reserveRetries;

    private final Provider<Locale> localeProvider;

    private final Provider<analytics.AnalyticsRequestFactory> analyticsRequestFactory;

    /**
     * The constructor takes the request factory before the options, the same order provide() and
     * the module call use. Options and Factory are different types, so passing them swapped does
     * not compile.
     */
    public ConsentProvider(
            Provider<navigation.NavigationManager> navigationManagerProvider,
            Provider<api.ApiRequest.Factory> reserveRetries,
            Provider<api.ApiRequest.Options> pendingState, Provider<Locale> localeProvider,
            Provider<analytics.AnalyticsRequestFactory>
                    analyticsRequestFactory) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.reserveRetries = reserveRetries;
        this.pendingState = pendingState;
        this.localeProvider = localeProvider;
        this.analyticsRequestFactory = analyticsRequestFactory;

    }

    public static ConsentProvider
    create(Provider<navigation.NavigationManager> navigationManagerProvider,
           Provider<api.ApiRequest.Factory> reserveRetries,
           Provider<api.ApiRequest.Options> pendingState, Provider<Locale> localeProvider,
           Provider<analytics.AnalyticsRequestFactory>
                   analyticsRequestFactory) {
        return new ConsentProvider(navigationManagerProvider, reserveRetries, pendingState, localeProvider,
                analyticsRequestFactory);
    }

    public static data.PayloadFactory provide(navigation.NavigationManager navigationManager,
                                              api.ApiRequest.Factory reserveRetries,
                                              api.ApiRequest.Options pendingState, Locale locale,
                                              analytics.AnalyticsRequestFactory analyticsRequestFactory) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive a null PayloadFactory from this path.
        return Preconditions.checkNotNullFromProvides(PayloadModule.Companion.providePayloadFactory(
                navigationManager, reserveRetries,
                pendingState, locale, analyticsRequestFactory));
    }

    @Override
    public data.PayloadFactory get() {
        // Each get() resolves all five providers at call time. For example, the Locale is whatever
        // localeProvider returns at the moment of this call, not at construction.
        return provide(navigationManagerProvider.get(), reserveRetries.get(), pendingState.get(),
                localeProvider.get(),
                analyticsRequestFactory.get());
    }
}
