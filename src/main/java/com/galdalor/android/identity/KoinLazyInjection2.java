/*
 * Supplies a SecureWebViewHelper from Koin's root scope when invoked, as a zero-argument function
 * fit for lazy initialization. The constructor only captures the Android component whose Koin
 * instance is used, the qualifier and the parameters function. Nothing is resolved until invoke
 * runs.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyInjection2 extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public KoinLazyInjection2(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Each call does a fresh root-scope lookup, and whether the same instance comes back
        // depends on how the SecureWebViewHelper definition is registered in Koin.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SecureWebViewHelper.class), this.qualifier, this.parameters);
    }
}
