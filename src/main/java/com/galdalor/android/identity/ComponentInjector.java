/*
 * A zero-argument Kotlin function that looks up an SddConfigurationMapper from the Koin container
 * reached through the stored ComponentCallbacks whenever it is invoked. The constructor only
 * captures the callbacks, qualifier and parameters and is not the point of lookup, so the
 * callbacks object must reach a Koin instance when invoke runs.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentInjector extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public ComponentInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // super(0) gives this lambda an arity of zero, which matches Function0.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The fields are copied into locals before the lookup, and the lookup runs only with those
        // values.
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Resolves SddConfigurationMapper through the Koin of callbacks on every invoke, passing
        // qualifier and parameters as given; nothing is cached here.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SddConfigurationMapper.class), qualifier, parameters);
    }
}
