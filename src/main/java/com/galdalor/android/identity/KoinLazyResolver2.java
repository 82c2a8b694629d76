package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

public final class KoinLazyResolver2 extends x0a implements v88 {
    final ComponentCallbacks component;

    final gfe qualifier;

    final v88 parameters;

    public KoinLazyResolver2(ComponentCallbacks componentCallbacks, gfe qualifier, v88 parameters) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.component;
        return o0.l(componentCallbacks).t(aqe.d(ConfigRepository.class), this.qualifier, this.parameters);
    }
}
