/*
 * Zero-argument function that resolves an AccountDetailsState from the Koin container of the
 * captured component at the moment it is invoked, using the stored qualifier and parameter
 * supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyKoinInjection extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final TextSource qualifier;
    final Function0 parameters;

    public LazyKoinInjection(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    public final @NotNull Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // Each call asks Koin again. Whether the same instance comes back depends on how
        // AccountDetailsState is declared in its module; the requested class is fixed.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), textSource, function0);
    }
}
