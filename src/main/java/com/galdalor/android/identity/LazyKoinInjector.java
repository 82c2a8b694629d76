/*
 * A zero-argument function that resolves TransactionCodeConfiguration from the root scope of the
 * Koin instance reached through the captured ComponentCallbacks. It uses the captured qualifier
 * and parameter provider for that lookup. Each invoke performs the lookup again and keeps no
 * result.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyKoinInjector extends Lambda implements Function0 {
    final ComponentCallbacks componentCallbacks;
    final TextSource qualifier;
    final Function0 parametersProvider;

    public LazyKoinInjector(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 parametersProvider) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parametersProvider = parametersProvider;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The lookup goes to the root scope, so the definition must be reachable from there with
        // this qualifier, or Koin throws.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TransactionCodeConfiguration.class), this.qualifier, this.parametersProvider);
    }
}
