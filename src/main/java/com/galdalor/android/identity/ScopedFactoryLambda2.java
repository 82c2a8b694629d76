/*
 * Koin definition lambda that ignores its scope and parameters and returns the
 * DefaultSessionListenerRegistry it was built with, typed as SessionListenerRegistry.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedFactoryLambda2 extends Lambda implements Function2 {
    final DefaultSessionListenerRegistry dependency;

    public ScopedFactoryLambda2(DefaultSessionListenerRegistry dependency) {
        super(2);
        this.dependency = dependency;
    }

    @NotNull
    public final SessionListenerRegistry create(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The same captured object is returned on every call, so each resolution through this
        // lambda shares one instance.
        return this.dependency;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }
}
