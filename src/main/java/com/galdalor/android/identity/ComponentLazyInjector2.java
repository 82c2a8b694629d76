/*
 * Resolves an AppLocaleManager from the Koin instance of the captured component, using the
 * captured qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentLazyInjector2 extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ComponentLazyInjector2(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The lookup runs anew on each invoke and targets the root scope. The class token fixes
        // the requested type, and the qualifier and parameters select among its definitions.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), this.$qualifier, this.$parameters);
    }
}
