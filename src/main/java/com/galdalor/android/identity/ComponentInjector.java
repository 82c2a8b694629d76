package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

public final class ComponentInjector extends x0a implements v88 {
    final ComponentCallbacks callbacks;
    final gfe qualifier;
    final v88 parameters;

    public ComponentInjector(ComponentCallbacks componentCallbacks, gfe qualifier, v88 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        gfe qualifier = this.qualifier;
        v88 function0 = this.parameters;
        // Resolves SddConfigurationMapper through o0.l(callbacks) on every invoke, passing
        // qualifier and parameters as given; nothing is cached here.
        return o0.l(componentCallbacks).t(aqe.d(SddConfigurationMapper.class), qualifier, function0);
    }
}
