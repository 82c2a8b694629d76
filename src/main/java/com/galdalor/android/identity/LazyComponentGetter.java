/*
 * No-argument function that, on each invoke, asks the Koin container reached through the stored
 * ComponentCallbacks for a Presenter2, passing the stored qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyComponentGetter extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    public LazyComponentGetter(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 function0) {
        super(0);
        callbacks = componentCallbacks;
        this.qualifier = qualifier;
        parameters = function0;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        // Every call runs a fresh lookup, and whether the same instance comes back depends on how
        // Presenter2 is defined in Koin.
        return KoinAccess.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Presenter2.class), qualifier, parameters);
    }
}
