/*
 * Builds ConfigAlt objects for a Dagger graph from five providers, one value each, handed to the
 * ConfigAlt constructor in a fixed order. get resolves every provider afresh on each call, so a
 * provider that does not cache yields new values every time. create wraps existing providers in a
 * factory, and newInstance builds a ConfigAlt directly from values the caller already holds.
 */
package app.di.factory;

import android.content.Context;

import data.Repository;
import dispatch.Dispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import settings.Settings;

public final class ConfigFactoryAlt implements Factory<ConfigAlt> {
    private final Provider<Context> contextProvider;

    private final Provider<Function0<String>> stringProvider;

    private final Provider<Settings> configProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Dispatcher> dispatcherProvider;

    public ConfigFactoryAlt(Provider<Context> contextProvider, Provider<Function0<String>> stringProvider,
            Provider<Settings> configProvider, Provider<Repository> repositoryProvider,
            Provider<Dispatcher> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ConfigAlt get() {
        // Provider lookups run in argument order, so a failing provider stops the later ones from
        // being queried and no ConfigAlt is built.
        return newInstance(contextProvider.get(), stringProvider.get(), configProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
    }

    public static ConfigFactoryAlt create(Provider<Context> contextProvider,
            Provider<Function0<String>> stringProvider, Provider<Settings> configProvider,
            Provider<Repository> repositoryProvider,
            Provider<Dispatcher> dispatcherProvider) {
        return new ConfigFactoryAlt(contextProvider, stringProvider, configProvider, repositoryProvider, dispatcherProvider);
    }

    /**
     * The parameters map one to one, in the same order, onto the ConfigAlt constructor.
     */
    public static ConfigAlt newInstance(Context context, Function0<String> default_version_string,
            Settings config, Repository repository,
            Dispatcher dispatcher) {
        return new ConfigAlt(context, default_version_string, config, repository, dispatcher);
    }
}
