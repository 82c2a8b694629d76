/*
 * Zero-argument function that resolves a Callback from the root scope of the Koin instance tied to
 * owner, passing along the stored qualifier and parameters supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentLazyGetter extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final TextSource qualifier;
    final Function0 parameters;
    public ComponentLazyGetter(ComponentCallbacks $owner, TextSource $qualifier, Function0 $parameters) {
        super(0);
        owner = $owner;
        qualifier = $qualifier;
        parameters = $parameters;
    }
    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = owner;
        TextSource definitionQualifier = qualifier;
        Function0 definitionParameters = parameters;
        // Each invoke repeats the lookup; whether the same Callback comes back depends on how
        // Callback is defined in Koin, and a missing definition makes get throw.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Callback.class), definitionQualifier, definitionParameters);
    }
}
