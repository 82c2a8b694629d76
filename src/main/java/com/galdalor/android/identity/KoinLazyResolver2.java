/*
 * Lambda that, each time it is invoked, asks the Koin instance reachable from a component for a
 * ConfigRepository, using the stored qualifier and parameters function.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyResolver2 extends Lambda implements Function0 {
    final ComponentCallbacks component;

    final Qualifier qualifier;

    final Function0 parameters;

    public KoinLazyResolver2(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.component;
        // The requested class is always ConfigRepository. A null qualifier or parameters function
        // leaves Koin to use its default definition with no parameters.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), this.qualifier, this.parameters);
    }
}
