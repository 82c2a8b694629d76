/*
 * A no-argument function that builds a new ServiceModel on each call. It uses the owner's cookie
 * store, its current overlay state value cast to ApiConfig, and its banner configuration options.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ModelProvider extends Lambda implements Function0 {
    final ComponentHost owner;

    public ModelProvider(ComponentHost componentHost) {
        super(0);
        this.owner = componentHost;
    }

    @Override
    @NotNull
    public final ServiceModel invoke() {
        return new ServiceModel(this.owner.cookieStore(), (ApiConfig) this.owner.overlayState().getValue(), this.owner.bannerState().getConfig().getOptions());
    }
}
