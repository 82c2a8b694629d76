package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

public final class KoinInjectionProvider extends x0a implements v88 {
    final ComponentCallbacks $this_inject;
    final v88 $parameters;
    final gfe $qualifier;

    public KoinInjectionProvider(ComponentCallbacks componentCallbacks, gfe qualifier, v88 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Lookup happens on each invoke rather than at construction, using the stored qualifier
        // and parameters.
        return o0.l(componentCallbacks).t(aqe.d(InjectedComponent.class), this.$qualifier, this.$parameters);
    }
}
