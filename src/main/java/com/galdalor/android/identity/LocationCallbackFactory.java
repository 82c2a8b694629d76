/*
 * A zero-argument Kotlin function that builds a new OneShotLocationCallback bound to the captured
 * LocationLiveData each time it is invoked, so every call returns a distinct callback.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationCallbackFactory extends Lambda implements Function0 {
    final LocationLiveData locationProvider;

    public LocationCallbackFactory(final LocationLiveData locationProvider) {
        super(0);
        this.locationProvider = locationProvider;
    }

    @Override
    @NotNull
    public final OneShotLocationCallback invoke() {
        return new OneShotLocationCallback(locationProvider);
    }
}
