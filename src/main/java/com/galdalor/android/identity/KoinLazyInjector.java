/*
 * Zero-argument Kotlin function that, each time it is invoked, fetches a SessionExpiryChecker from
 * the root scope of the Koin instance reached through the owning ComponentCallbacks, passing the
 * stored qualifier and parameter supplier to that lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyInjector extends Lambda implements Function0 {

    final Qualifier qualifier;

    final ComponentCallbacks owner;

    final Function0 parameters;

    public KoinLazyInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @NotNull
    public final Object invoke() {
        // The lookup runs again on every call; whether the same instance comes back depends on how
        // the definition is registered in Koin.
        return ComponentCallbackExtKt.getKoin(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionExpiryChecker.class), this.qualifier, this.parameters);
    }
}
