/*
 * A no-argument function that fetches an EnvironmentGuard from the root scope of the Koin
 * container reachable through the given ComponentCallbacks. The qualifier and the parameters
 * function go with every lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInstanceProvider extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public KoinInstanceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // Koin is reached again on every invoke rather than held in a field. So the container must
        // be started before the first call, and the result is whatever the root scope supplies for
        // EnvironmentGuard.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EnvironmentGuard.class), this.qualifier, this.parameters);
    }
}
