/*
 * Zero-argument function that looks up the Koin instance from the captured ComponentCallbacks each
 * time it is invoked. It asks the root scope for a SddConfigurationListener, passing the captured
 * qualifier and parameter supplier through unchanged.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver5 extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    public ComponentResolver5(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        // Nothing is cached here; whether repeated calls give the same object depends on how the
        // root scope defines it.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SddConfigurationListener.class), this.qualifier, this.parameters);
    }
}
