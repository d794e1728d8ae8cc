/*
 * Builds Config objects for a Dagger graph by taking one value from each of five providers and
 * passing them, in a fixed order, to the Config constructor. get queries the providers again on
 * every call, so each call yields a new Config unless a provider caches its value. create wraps
 * given providers in a factory, and newInstance lets callers that already hold the five values
 * build a Config without providers.
 */
package app.di.factory;

import android.content.Context;

import data.Repository;
import dispatch.Dispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import settings.Settings;

public final class ConfigFactory implements Factory<Config> {
    /**
     * Supplies the Android Context that Config receives as its first argument.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Function0<String>> stringProvider;

    private final Provider<Settings> configProvider;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Dispatcher> dispatcherProvider;

    public ConfigFactory(Provider<Context> contextProvider, Provider<Function0<String>> stringProvider,
            Provider<Settings> configProvider, Provider<Repository> repositoryProvider,
            Provider<Dispatcher> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Config get() {
        // The providers are queried left to right, and any provider that throws stops construction
        // before the Config constructor runs.
        return newInstance(contextProvider.get(), stringProvider.get(), configProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
    }

    public static ConfigFactory create(Provider<Context> contextProvider,
            Provider<Function0<String>> stringProvider, Provider<Settings> configProvider,
            Provider<Repository> repositoryProvider,
            Provider<Dispatcher> dispatcherProvider) {
        return new ConfigFactory(contextProvider, stringProvider, configProvider, repositoryProvider, dispatcherProvider);
    }

    /**
     * The argument order must match the Config constructor, and the Function0 argument named
     * default_version_string is passed straight through.
     */
    public static Config newInstance(final Context context,
            final Function0<String> default_version_string, final Settings config,
            final Repository repository,
            final Dispatcher dispatcher) {
        return new Config(context, default_version_string, config, repository, dispatcher);
    }
}
