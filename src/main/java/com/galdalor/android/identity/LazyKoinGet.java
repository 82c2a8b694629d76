package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves AccountDetailsState through Koin with the given qualifier and parameters. Nothing is
 * cached here, so each invoke asks Koin again.
 */
public final class LazyKoinGet extends x0a implements v88 {
    final ComponentCallbacks component;
    final gfe qualifier;
    final v88 parameters;
    
    public LazyKoinGet(ComponentCallbacks component, gfe qualifier, v88 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    
    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks component = this.component;
        gfe qualifier = this.qualifier;
        v88 parameters = this.parameters;
        return o0.l(component).t(aqe.d(AccountDetailsState.class), qualifier, parameters);
    }
}
