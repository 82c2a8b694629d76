/*
 * Defers a Koin lookup until invoke is called. Each call reaches the Koin instance through the
 * captured ComponentCallbacks and asks its root scope for an AccountDetailsState, using the stored
 * qualifier and parameters supplier. Construction only stores these values, so Koin has to be set
 * up only by the time invoke first runs.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependencyResolver2 extends Lambda implements Function0 {
    final ComponentCallbacks component;
    final Function0 parameters;
    final TextSource qualifier;

    public DependencyResolver2(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.component;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), this.qualifier, this.parameters);
    }
}
