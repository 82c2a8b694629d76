/*
 * Supplies a new LocationCacheStorage on each call, built from the host's current view state value
 * cast to LocationCacheSource; a value of another type throws ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    final ComponentHost viewModel;

    public ViewModelFactoryProvider2(ComponentHost componentHost) {
        super(0);
        this.viewModel = componentHost;
    }

    @Override
    @NotNull
    public final LocationCacheStorage invoke() {
        return new LocationCacheStorage((LocationCacheSource) this.viewModel.getViewState().getValue());
    }
}
