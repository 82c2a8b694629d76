/*
 * Zero-argument function that resolves an IdentityFlowManager from Koin. On each invoke it gets
 * the Koin instance for the captured ComponentCallbacks and asks the root scope for that type,
 * using the stored qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLambda extends Lambda implements Function0 {

    final ComponentCallbacks componentCallbacks;
    final Function0 parameters;
    final TextSource qualifier;

    /**
     * The arguments arrive in the order callbacks, qualifier, parameters, which differs from the
     * order the fields are declared.
     */
    public KoinInjectLambda(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // The lookup goes to the root scope, not a scope tied to the component, and it runs again
        // on every invoke. Whether the same object comes back depends on how the definition is
        // registered.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), textSource, function0);
    }
}
