/*
 * A zero-argument function that resolves a Refreshable2 from the Koin root scope reached through
 * the given ComponentCallbacks. The source and the parameters function are passed through to the
 * scope lookup unchanged.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyGetter extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource source;
    final Function0 parameters;
    public KoinLazyGetter(final ComponentCallbacks callbacks, final TextSource source, final Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.source = source;
        this.parameters = parameters;
    }
    @Override
    @NotNull
    public final Object invoke() {
        // The lookup is repeated on each invoke, so whether callers get one shared instance or a
        // new one depends on how Refreshable2 is defined in Koin.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Refreshable2.class), source, parameters);
    }
}
