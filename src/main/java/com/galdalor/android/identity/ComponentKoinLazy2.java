/*
 * A no-argument function that looks up an SddConfigurationMapper each time it is invoked. The
 * lookup uses the root scope of the Koin instance reached through the given ComponentCallbacks,
 * with the stored qualifier and parameters function.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentKoinLazy2 extends Lambda implements Function0 {
    final ComponentCallbacks component;
    final TextSource qualifier;
    final Function0 parameters;

    public ComponentKoinLazy2(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.component;
        // Nothing is cached in this class; every invoke does a fresh root-scope lookup, so whether
        // the instance is shared depends on the Koin binding.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SddConfigurationMapper.class), this.qualifier, this.parameters);
    }
}
