/*
 * A zero-argument function that, each time it is invoked, resolves an ErrorResponseHandler2 from
 * the Koin root scope. It reaches that scope through the captured component callbacks and uses the
 * qualifier and parameter supplier given at construction.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyResolver3 extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Function0 parameters;
    final TextSource qualifier;

    public KoinLazyResolver3(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Lookup runs in the root scope, not in a scope of its own, and happens on each call.
        // Whether repeated calls return one instance depends on the Koin definition.
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ErrorResponseHandler2.class), this.qualifier, this.parameters);
    }
}
