/*
 * Resolves a NavController from the root scope of the component's Koin instance each time it is
 * invoked. It uses the held qualifier and parameters supplier for that lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavControllerInjector extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;

    /**
     * The parameters supplier is stored unevaluated and passed to Koin on every resolution.
     */
    public NavControllerInjector(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The lookup goes to the root scope directly, so only NavController definitions registered
        // there can satisfy it; a missing definition makes Koin throw.
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NavController.class), this.qualifier, this.parameters);
    }
}
