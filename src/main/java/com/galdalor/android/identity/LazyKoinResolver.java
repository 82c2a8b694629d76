/*
 * Function0 that, on each invoke, looks up an InjectedComponent in the root scope of the Koin
 * container reached from the stored ComponentCallbacks, passing the stored qualifier and
 * parameters.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyKoinResolver extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final Qualifier $qualifier;

    public LazyKoinResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Nothing is cached here; every call goes back to the root scope, so whether the same
        // instance comes back depends on how that scope defines InjectedComponent.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InjectedComponent.class), this.$qualifier, this.$parameters);
    }
}
