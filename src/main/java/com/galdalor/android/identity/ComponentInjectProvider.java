/*
 * Looks up AdvertisingPreferences in Koin's root scope as a zero-argument Kotlin function. It
 * reaches Koin through the captured Android component and passes along an optional qualifier and a
 * parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentInjectProvider extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;

    final Qualifier qualifier;

    final Function0 parameters;

    public ComponentInjectProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {

        // The root scope is fetched again on each invoke, and the lookup uses that scope even if
        // the component has a narrower one.
        Scope scope = ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;

        // The qualifier and parameters are passed exactly as captured; Koin throws if no matching
        // definition exists.
        return scope.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), qualifier, parameters);
    }
}
