/*
 * Function that resolves AccountDetailsState from the root Koin scope of its ComponentCallbacks
 * owner, passing along the qualifier and parameters factory it stores.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLazy5 extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinInjectLazy5(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // Each invoke performs a new lookup through the owner's Koin container; this class caches
        // nothing itself.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), this.qualifier, this.parameters);
    }
}
