/*
 * A no-argument function object that resolves an AuthenticationConfiguration from Koin's root
 * scope. It reaches Koin through the stored ComponentCallbacks and passes its stored qualifier and
 * parameter supplier along.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import com.galdalor.android.identity.journey.authentication.AuthenticationConfiguration;

import kotlin.jvm.internal.Lambda;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ComponentScopeResolver
extends Lambda
implements Function0 {
    final ComponentCallbacks callbacks;
    /**
     * Given to the root scope's get as the qualifier, next to the parameters function, which is
     * passed through unchanged.
     */
    final TextSource qualifier;
    final Function0 parameters;

    public ComponentScopeResolver(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        TextSource textSource = this.qualifier;
        Function0 parameters = this.parameters;
        // The lookup runs on every invoke, not at construction, so Koin must already be started
        // when this is first called. The lookup always uses the root scope, never a narrower one.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthenticationConfiguration.class), textSource, parameters);
    }
}
