/*
 * Deferred lookup of InitialBrandStorage from Koin. Each invoke resolves the Koin instance for the
 * captured component callbacks and asks its root scope for that type with the stored qualifier and
 * parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLazy8 extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinInjectLazy8(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // Resolution happens on every invoke call. Any reuse of the result comes from the caller
        // or from how the definition is registered in Koin.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), textSource, function0);
    }
}
