/*
 * Zero-argument provider that builds a ComponentHolder around a new
 * LegalBasisLocalizationRepository made from the host's configuration, API config, repository
 * settings, cache store and toggle. Each invoke reads the host again and creates a new repository.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ComponentFactoryProvider extends LambdaBase implements Function0 {
    final ComponentHost host;

    public ComponentFactoryProvider(ComponentHost componentHost) {
        super(0);
        this.host = componentHost;
    }

    @Override
    @NotNull
    public final ComponentHolder invoke() {
        ComponentConfig componentConfig = new ComponentConfig(this.host.configuration(), (ApiConfig) this.host.apiConfig().getValue());
        return new ComponentHolder(new LegalBasisLocalizationRepository(componentConfig, this.host.repositoryConfig(), this.host.repositoryScope(), (CacheStore) this.host.cacheStore().getValue(), (Toggleable) this.host.toggleable().getValue()));
    }
}
