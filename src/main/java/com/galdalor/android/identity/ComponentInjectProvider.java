package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

public final class ComponentInjectProvider extends x0a implements v88 {

    final ComponentCallbacks callbacks;

    final gfe qualifier;

    final v88 parameters;

    public ComponentInjectProvider(ComponentCallbacks componentCallbacks, gfe qualifier, v88 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {

        dhf scope = ParcelHelper.getScopeFor(this.callbacks);
        gfe qualifier = this.qualifier;
        v88 parameters = this.parameters;

        return scope.t(aqe.d(AdvertisingPreferences.class), qualifier, parameters);
    }
}
