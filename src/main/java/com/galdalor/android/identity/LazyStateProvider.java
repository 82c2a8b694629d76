/*
 * Assembles a LanguageManager from the shared dependency container each time invoke runs. It
 * builds a LanguageApi over the REST client and network resolver, then a repository that combines
 * it with language storage, dispatcher, settings and locale. Finally it builds the manager with
 * the cache provider.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LazyStateProvider extends ArityLambda implements NullaryFunction {
    final UsercentricsDependencies dependencies;

    public LazyStateProvider(UsercentricsDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }

    @Override
    @NotNull
    public final LanguageManager invoke() {
        // Every invoke creates new api, repository and manager objects, so any reuse has to happen
        // in the caller.
        LanguageApi languageApi = new LanguageApi(this.dependencies.getRestClient(), (NetworkResolver) this.dependencies.getNetworkResolver().getValue());
        LanguageRepository languageRepository = new LanguageRepository(languageApi, this.dependencies.getLanguageStorage(), this.dependencies.getDispatcher(), (SettingsService) this.dependencies.getSettingsService().getValue(), (LocaleProvider) this.dependencies.getLocaleProvider().getValue());
        return new LanguageManager(languageRepository, (CacheProvider) this.dependencies.getCacheProvider().getValue(), this.dependencies.getDispatcher());
    }
}
