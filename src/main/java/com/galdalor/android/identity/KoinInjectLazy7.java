/*
 * A zero-argument function that looks up a PaymentAuthorizationListener in Koin when it is
 * invoked, using the Koin instance found through the given ComponentCallbacks. The qualifier and
 * parameter supplier are stored at construction and passed to the lookup unchanged.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KoinInjectLazy7 extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public KoinInjectLazy7(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @NotNull
    @Override
    public final Object invoke() {
        final ComponentCallbacks componentCallbacks = this.callbacks;
        final Qualifier qualifier = this.qualifier;
        final Function0 function0 = this.parameters;
        // Resolves from the root scope, so the definition has to be registered there; each invoke
        // performs a new lookup, and whether that returns a shared or a new instance depends on
        // the Koin definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(PaymentAuthorizationListener.class), qualifier, function0);
    }
}
