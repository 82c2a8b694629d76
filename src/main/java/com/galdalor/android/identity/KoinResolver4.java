/*
 * Zero-argument function that resolves an IdentityJourneyNavigator from Koin's root scope. It
 * reaches the Koin instance through the captured ComponentCallbacks and passes along the captured
 * qualifier and parameters function.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinResolver4 extends Lambda<Object> implements Function0<Object> {
    final Function0 $parameters;
    final TextSource $qualifier;
    final ComponentCallbacks $this_inject;

    public KoinResolver4(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Resolution runs on every invoke and nothing is cached here, so each call asks the root
        // scope again.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), this.$qualifier, this.$parameters);
    }
}
