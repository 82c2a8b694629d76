package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

public final class LazyKoinResolver extends x0a implements v88 {
    final ComponentCallbacks $this_inject;
    final v88 $parameters;
    final gfe $qualifier;

    public LazyKoinResolver(ComponentCallbacks componentCallbacks, gfe qualifier, v88 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Every invoke performs a fresh resolve with the qualifier and parameters captured at
        // construction. Nothing is cached in this class.
        return ParcelReaders.resolverFor(this.$this_inject).resolve(aqe.d(InjectedComponent.class), this.$qualifier, this.$parameters);
    }
}
