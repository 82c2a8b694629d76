/*
 * A no-argument function that resolves a BottomMenuConfiguration from Koin's root scope each time
 * it is invoked. It reaches Koin through the captured ComponentCallbacks and passes the captured
 * qualifier and parameters function to the lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinComponentResolver extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinComponentResolver(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The lookup runs on every invoke rather than at construction, so Koin must be started
        // before the first call, and each call asks the root scope again.
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), this.qualifier, this.parameters);
    }
}
