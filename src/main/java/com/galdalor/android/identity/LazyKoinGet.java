/*
 * Resolves AccountDetailsState from the Koin instance tied to a component, using the stored
 * qualifier and parameter supplier. Each invoke performs a new lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyKoinGet extends Lambda implements Function0 {
    final ComponentCallbacks component;
    final Qualifier qualifier;
    /**
     * Handed to Koin without being called here, so Koin decides when to build the definition
     * parameters.
     */
    final Function0 parameters;
    
    public LazyKoinGet(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    
    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Whether repeated calls return the same instance depends on how AccountDetailsState is
        // defined in Koin; this class keeps no copy.
        return ComponentCallbackExtKt.getKoin(component).get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), qualifier, parameters);
    }
}
