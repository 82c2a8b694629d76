/*
 * Lazy initializer that resolves a CountryDataProvider from Koin's root scope. It reaches Koin
 * through the captured ComponentCallbacks and passes on the stored qualifier and parameter
 * supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentCallbacksInjectLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Function0 parameters;
    final TextSource qualifier;

    public ComponentCallbacksInjectLazy(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The lookup always uses the root scope, not a scope tied to the component. Each invoke
        // does a fresh lookup, so any caching comes from the Lazy wrapping this lambda.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CountryDataProvider.class), this.qualifier, this.parameters);
    }
}
