/*
 * Zero-argument function that resolves a TransactionCodeConfiguration from Koin's root scope. It
 * reaches the Koin instance through the captured component callbacks and passes along the captured
 * qualifier and parameter supplier. Nothing is resolved until invoke runs, and each call asks Koin
 * again.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinResolverLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinResolverLazy(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // The lookup goes straight to the root scope, so no narrower scope tied to the callbacks
        // is consulted.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TransactionCodeConfiguration.class), textSource, function0);
    }
}
