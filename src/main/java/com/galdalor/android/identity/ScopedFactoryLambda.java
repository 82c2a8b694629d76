/*
 * Koin factory definition that returns the DefaultService captured at construction. Each call
 * hands back that same instance, so despite being a factory it never creates a new service; the
 * receiver scope and the parameters are only null-checked.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedFactoryLambda extends Lambda implements Function2 {
    final ServiceModule.DefaultService scopeFactory;

    public ScopedFactoryLambda(ServiceModule.DefaultService scopeFactory) {
        super(2);
        this.scopeFactory = scopeFactory;
    }

    @NotNull
    public final ProvidedService create(@NotNull Scope receiver, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return this.scopeFactory;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Casts the untyped Koin arguments before delegating.
        return this.create((Scope)receiver, (DefinitionParameters)parameters);
    }
}
