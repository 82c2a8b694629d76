/*
 * Koin definition that creates an SddConfigurationMapper with no dependencies.
 * IdentityModuleDefinition registers it first, as a single.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SddConfigurationMapperFactory extends Lambda implements Function2 {
    public static final SddConfigurationMapperFactory INSTANCE = new SddConfigurationMapperFactory();

    public SddConfigurationMapperFactory() {
        super(2);
    }

    @NotNull
    public final SddConfigurationMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // The scope and parameters are checked for null even though create uses neither, so a null
        // argument still throws here with its name.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SddConfigurationMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
