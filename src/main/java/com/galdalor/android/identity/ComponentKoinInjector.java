/*
 * A zero-argument function that looks up an InjectedComponentService in Koin each time it is
 * invoked, using the stored qualifier and parameter producer. Constructing it resolves nothing.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentKoinInjector extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ComponentKoinInjector(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        // The argument 0 declares the lambda's arity, matching Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // The lookup goes through the Koin instance reached from the owning component and uses its
        // root scope, not a narrower scope.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InjectedComponentService.class), this.qualifier, this.parameters);
    }
}
