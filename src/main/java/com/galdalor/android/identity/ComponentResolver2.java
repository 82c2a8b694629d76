/*
 * Looks up a ScopedService from Koin's root scope only when invoked. It reaches Koin through the
 * captured ComponentCallbacks owner and resolves the service with the stored qualifier and
 * parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver2 extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final TextSource qualifier;
    final Function0 parameters;

    public ComponentResolver2(ComponentCallbacks owner, TextSource qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Nothing is cached, so each invoke call asks the root scope again, and Koin must be
        // started before the first call.
        return ComponentCallbackExtKt.getKoin(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ScopedService.class), this.qualifier, this.parameters);
    }
}
