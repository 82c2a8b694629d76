/*
 * Resolves an Availability2 from Koin when invoked. The captured ComponentCallbacks locate the
 * Koin instance, and the captured qualifier and parameters are forwarded to the lookup on each
 * call.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AvailabilityKoinProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    public AvailabilityKoinProvider(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Only the root scope is searched, so the definition must be registered there; Koin throws
        // when no matching definition exists.
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Availability2.class), this.qualifier, this.parameters);
    }
}
