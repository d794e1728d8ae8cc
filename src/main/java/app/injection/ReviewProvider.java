/*
 * Produces a data.AccountPickerStore through SheetModule.provideAccountPickerStore, using the
 * navigation manager, request factory and request options. get() resolves the three providers and
 * hands them, with the stored module, to the static provide(), which rejects a null result. No
 * instance is kept between calls.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewProvider implements Factory<data.AccountPickerStore> {
    private final SheetModule module;

    private final Provider<navigation.NavigationManager> navigationManagerProvider;

    private final Provider<api.ApiRequest.Factory> reserveRetries;

    private final Provider<api.ApiRequest.Options> pendingState;

    public ReviewProvider(
            SheetModule module,
            Provider<navigation.NavigationManager> navigationManagerProvider,
            Provider<api.ApiRequest.Factory> reserveRetries, Provider<api.ApiRequest.Options> pendingState) {
        this.module = module;
        this.navigationManagerProvider = navigationManagerProvider;
        this.reserveRetries = reserveRetries;
        this.pendingState = pendingState;

    }

    public static ReviewProvider
    create(SheetModule module, Provider<navigation.NavigationManager> navigationManagerProvider,
           Provider<api.ApiRequest.Factory> reserveRetries, Provider<api.ApiRequest.Options> pendingState) {
        return new ReviewProvider(module, navigationManagerProvider, reserveRetries, pendingState);
    }

    /**
     * Takes the request factory before the options, the opposite of ConsentRepositoryProvider, and
     * forwards them to the module in that same order.
     */
    public static data.AccountPickerStore provide(
            SheetModule module,
            navigation.NavigationManager navigationManager, api.ApiRequest.Factory reserveRetries,
            api.ApiRequest.Options pendingState) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideAccountPickerStore(navigationManager,
                reserveRetries,
                pendingState));
    }

    @Override
    public data.AccountPickerStore get() {
        // Every call fetches fresh values from all three providers before building.
        return provide(module, navigationManagerProvider.get(),
                reserveRetries.get(),
                pendingState.get());
    }
}
