/*
 * A no-argument supplier for lazy dependency lookup. When invoked, it asks the Koin container of
 * the captured ComponentCallbacks for a LoanMapper, using the captured qualifier and parameter
 * factory. Nothing is resolved until invoke runs.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyResolver4 extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final Qualifier $qualifier;

    public KoinLazyResolver4(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // A null qualifier selects the unqualified definition. Koin throws if no LoanMapper
        // definition matches. Whether each call returns the same instance depends on how the
        // definition is declared.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(LoanMapper.class), qualifier, parameters);
    }
}
