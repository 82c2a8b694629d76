/*
 * Zero-argument resolver that fetches a ZoomState from the Koin root scope reached through the
 * given component, using the captured qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyResolver extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinLazyResolver(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // Resolution goes to the root scope, not to a scope tied to the component. Each invoke
        // performs a new lookup, and Koin throws if no ZoomState definition matches the qualifier.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ZoomState.class), this.qualifier, this.parameters);
    }
}
