/*
 * A zero-argument function that resolves an AccountDetailsState from Koin on each invoke. It finds
 * the Koin instance tied to the owning component, takes its root scope and requests that type with
 * the qualifier and parameter supplier captured at construction. Whether each call yields a new
 * object depends on how the type is declared in Koin.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinComponentLazy2 extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinComponentLazy2(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // If Koin has no matching definition, the lookup fails when invoke runs, not at
        // construction.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), textSource, function0);
    }
}
