/*
 * When invoked, looks up an AnalyticsDefinition in the Koin root scope reached from the captured
 * component. The qualifier and parameters function given at construction go straight to the
 * scope's get call: the qualifier picks among bindings and the function supplies definition
 * parameters. Nothing is cached here, so each invoke repeats the lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class KoinInjector2 extends Lambda implements Function0 {

    public KoinInjector2(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    final ComponentCallbacks owner;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks cts = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // Resolves from the root scope, not from a scope tied to the component's lifecycle; Koin
        // throws if no matching definition exists.
        return ComponentCallbackExtKt.getKoin(cts).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsDefinition.class), qualifier, function0);
    }
}
