/*
 * Resolves an AccountDetailsState from the Koin root scope that belongs to a component. The stored
 * qualifier and parameter supplier are passed along, so the lambda works as the body of a deferred
 * lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyLambda extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    /**
     * Passed unchanged to the lookup to choose between bindings of the same type.
     */
    final TextSource qualifier;
    final Function0 parameters;


    public KoinLazyLambda(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // The lookup runs on every invoke, not when the lambda is built. It always uses the root
        // scope rather than any scope tied to the component.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), textSource, function0);
    }
}
