/*
 * Lazily resolves an AccountDetailsState from the root scope of the Koin instance reachable from
 * the given component callbacks, with the stored TextSource qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLazy3 extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinInjectLazy3(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Uses the root scope, so the instance comes from root-level definitions rather than any
        // journey scope.
        Scope scopeFor = ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope();
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        return scopeFor.get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), textSource, function0);
    }
}
