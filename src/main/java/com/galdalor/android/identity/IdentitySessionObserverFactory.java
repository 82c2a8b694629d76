/*
 * Builds an IdentitySessionObserver for a Factory definition that is not a view model. It combines
 * the SessionListenerRegistry from the scope with a SessionListener that the caller passes as the
 * first definition parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.authentication.IdentitySessionObserver;
import com.galdalor.android.listeners.SessionListener;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentitySessionObserverFactory extends Lambda implements Function2 {
    public static final IdentitySessionObserverFactory INSTANCE = new IdentitySessionObserverFactory();

    public IdentitySessionObserverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final IdentitySessionObserver create(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
        // checks both arguments and takes the listener passed as first parameter
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The cast checks the caller's value: a first parameter of another type throws
        // ClassCastException here, and a resolution with no parameters fails at this index. Each
        // call yields a new observer, so resolutions with different listeners never share one.
        SessionListener listener = (SessionListener)parameters.get(0);
        return new IdentitySessionObserver((SessionListenerRegistry)$this$factory.get(Reflection.getOrCreateKotlinClass(SessionListenerRegistry.class), null, null), listener);
    }
}
