/*
 * When invoked, fetches an IdentitySessionObserver from the Koin root scope, reached through the
 * captured ComponentCallbacks, passing the captured qualifier and parameters. Nothing is cached
 * here, so every invoke repeats the lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import com.galdalor.android.identity.journey.authentication.IdentitySessionObserver;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinSessionObserverProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public KoinSessionObserverProvider(ComponentCallbacks $this_inject, Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.callbacks = $this_inject;
        this.qualifier = $qualifier;
        this.parameters = $parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        // The root scope is used rather than any scope tied to the component, so the component
        // serves only to reach the Koin instance.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IdentitySessionObserver.class), this.qualifier, this.parameters);
    }
}
