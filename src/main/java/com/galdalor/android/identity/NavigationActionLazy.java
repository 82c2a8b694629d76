package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

public final class NavigationActionLazy extends x0a implements v88 {
    final ComponentCallbacks callbacks;
    final gfe qualifier;
    final v88 parameters;

    public NavigationActionLazy(ComponentCallbacks componentCallbacks, gfe qualifier, v88 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Looks up NavigationAction2 through o0.l(callbacks) with the captured qualifier and
     * parameters each time it is invoked.
     */
    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        gfe qualifier = this.qualifier;
        v88 parameters = this.parameters;
        return o0.l(componentCallbacks).t(aqe.d(NavigationAction2.class), qualifier, parameters);
    }
}
