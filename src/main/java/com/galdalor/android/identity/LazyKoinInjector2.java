/*
 * A zero-argument lambda that resolves ConsentManagerConfig from the root scope of the Koin
 * instance tied to the captured ComponentCallbacks. It passes along the captured qualifier and
 * parameter supplier. Nothing is resolved at construction; each invoke performs the lookup again.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyKoinInjector2 extends Lambda implements Function0 {


   public LazyKoinInjector2(final ComponentCallbacks componentCallbacks, final TextSource qualifier, final Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    final ComponentCallbacks componentCallbacks;
    final TextSource qualifier;
    final Function0 parameters;


    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The captured TextSource is passed as the Koin qualifier. If no ConsentManagerConfig
        // definition matches that type and qualifier in the root scope, get throws.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConsentManagerConfig.class), qualifier, parameters);
    }

}
