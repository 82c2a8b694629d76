/*
 * On each invocation, resolves a WorkspaceSwitcherScreenConfiguration from Koin's root scope. It
 * uses the Koin instance reached through the held component, together with the stored qualifier
 * and parameters supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinComponentLazy extends Lambda implements Function0
{
    final ComponentCallbacks component;
    final Qualifier qualifier;
    final Function0 parameters;
    
    public KoinComponentLazy(final ComponentCallbacks component, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    
    @Override
    @NotNull
    public final Object invoke() {
        // The root scope is always used rather than a scope of the component, and the requested
        // type is fixed whatever the qualifier is. Koin's get throws if no matching definition
        // exists.
        return ComponentCallbackExtKt.getKoin(this.component).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WorkspaceSwitcherScreenConfiguration.class), this.qualifier, this.parameters);
    }
}
