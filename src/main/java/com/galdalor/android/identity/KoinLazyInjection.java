/*
 * No-argument function that resolves a Navigator2 from the root scope of the Koin instance reached
 * through the captured component. It uses the captured qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyInjection extends Lambda implements Function0 {
    final ComponentCallbacks component;
    final Qualifier qualifier;
    final Function0 parameters;

    public KoinLazyInjection(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 params = this.parameters;
        // Resolution happens on each invoke, not at construction, so the Koin container only has
        // to be started before the first call. Koin throws when no matching definition exists.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Navigator2.class), qualifier, params);
    }
}
