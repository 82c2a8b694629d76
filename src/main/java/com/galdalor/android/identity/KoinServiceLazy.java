/*
 * Zero-argument function that resolves a BrandStorage from the root scope of the Koin container
 * reached through the stored component callbacks, passing the stored qualifier and parameter
 * supplier through unchanged.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinServiceLazy(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Resolution runs again on each invoke; whether the same object comes back depends on how
        // BrandStorage is declared in Koin, and a missing declaration makes Koin throw.
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), this.qualifier, this.parameters);
    }
}
