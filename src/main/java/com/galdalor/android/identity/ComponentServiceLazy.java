/*
 * Supplies a BrandStorage instance on demand by resolving it from the root scope of the Koin
 * container reachable from the stored component callbacks. The stored qualifier and parameter
 * supplier are used for the lookup, and nothing is resolved at construction.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentServiceLazy extends Lambda implements Function0 {
    final ComponentCallbacks $this_get;
    final Function0 $parameters;
    final Qualifier $qualifier;

    public ComponentServiceLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_get = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Each invoke performs a new lookup, so whether callers share one instance depends on how
        // Koin defines BrandStorage.
        return ComponentCallbackExtKt.getKoin(this.$this_get).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), this.$qualifier, this.$parameters);
    }
}
