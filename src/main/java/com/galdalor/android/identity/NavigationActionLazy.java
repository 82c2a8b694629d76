/*
 * Resolves a NavigationAction2 from the Koin instance reached through the captured
 * ComponentCallbacks, passing along the stored qualifier and parameter supplier. Each invoke
 * performs a fresh lookup, so a Koin factory definition yields a new object every time.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigationActionLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public NavigationActionLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Koin matches on the Kotlin class of NavigationAction2 plus the qualifier. If no
        // definition matches, get throws rather than returning null.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(NavigationAction2.class), qualifier, parameters);
    }
}
