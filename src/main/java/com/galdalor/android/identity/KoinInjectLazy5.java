package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves AccountDetailsState from the owner's scope with the given qualifier and parameters.
 */
public final class KoinInjectLazy5 extends LambdaBase implements v88 {
    final ComponentCallbacks owner;
    final TextSource qualifier;
    final v88 parameters;

    public KoinInjectLazy5(ComponentCallbacks componentCallbacks, TextSource qualifier, v88 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // Each call resolves again; any caching is up to the holder.
        return ComponentScopeProvider.scopeOf(componentCallbacks).t(aqe.d(AccountDetailsState.class), this.qualifier, this.parameters);
    }
}
