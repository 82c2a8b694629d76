/*
 * Koin factory function that returns the SplashScreenConfiguration captured at construction on
 * every call, so each resolution yields that same instance. The scope and parameters are only
 * checked for null.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationFactoryFunction extends Lambda implements Function2 {


    final SplashScreenConfiguration value;

    public ConfigurationFactoryFunction(SplashScreenConfiguration value) {
        // Passes arity 2, which matches the two arguments invoke takes.
        super(2);
        this.value = value;
    }

    @NotNull

    public final SplashScreenConfiguration createConfiguration(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return value;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts its untyped arguments, so they must be a Scope and a DefinitionParameters.
        return createConfiguration((Scope) scope, (DefinitionParameters) parameters);
    }
}
