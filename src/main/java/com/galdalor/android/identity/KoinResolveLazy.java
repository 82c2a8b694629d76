/*
 * A no-argument function that, on each invoke, reaches the Koin instance through the component and
 * asks its root scope for an instance of CompletionCallback4, passing the stored qualifier and
 * parameters supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KoinResolveLazy extends Lambda implements Function0 {

    final ComponentCallbacks owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public KoinResolveLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CompletionCallback4.class), qualifier, parameters);
    }
}
