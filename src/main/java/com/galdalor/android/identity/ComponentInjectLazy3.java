/*
 * Resolves an IdentityJourneyNavigator from Koin on each invoke, not at construction. It gets the
 * Koin instance for the held component, takes the root scope, and asks it for that type. The text
 * source goes in the qualifier position and the parameter provider supplies the parameters.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentInjectLazy3 extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Function0 parametersProvider;
    final TextSource textSource;

    public ComponentInjectLazy3(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parametersProvider) {
        super(0);
        this.callbacks = componentCallbacks;
        this.textSource = textSource;
        this.parametersProvider = parametersProvider;
    }

    @Override
    @NotNull
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), this.textSource, this.parametersProvider);
    }
}
