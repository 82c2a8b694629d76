/*
 * Deferred lookup of a JourneyConfiguration from Koin's root scope, with the result passed through
 * a callback. When invoked, it gets the Koin instance for the stored component callbacks, resolves
 * the configuration with the stored qualifier and parameters, and returns whatever onResolved
 * returns for it.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver extends Lambda implements Function0 {
    final ComponentCallbacks componentCallbacks;

    final TextSource qualifier;

    final Function0 parameters;

    final Function1 onResolved;


    public ComponentResolver(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 parameters, Function1 onResolved) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.onResolved = onResolved;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        TextSource textSource = this.qualifier;
        Function0 parameters = this.parameters;
        // Resolution happens on each invoke, not at construction, so the Koin container must be
        // started before the first call.
        return this.onResolved.invoke(ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(JourneyConfiguration.class), textSource, parameters));
    }
}
