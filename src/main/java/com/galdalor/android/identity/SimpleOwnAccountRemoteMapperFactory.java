/*
 * Koin definition that builds a SimpleOwnAccountRemoteMapper around the MandateStatusMapper
 * resolved from the scope. SddSetupResponseMapperFactory requests it in this module.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SimpleOwnAccountRemoteMapperFactory extends Lambda implements Function2 {
    public static final SimpleOwnAccountRemoteMapperFactory INSTANCE = new SimpleOwnAccountRemoteMapperFactory();

    public SimpleOwnAccountRemoteMapperFactory() {
        super(2);
    }

    @NotNull
    public final SimpleOwnAccountRemoteMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Both checks run before the lookup, so a null scope fails with its parameter name rather
        // than inside get.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SimpleOwnAccountRemoteMapper((MandateStatusMapper) $this$single.get(Reflection.getOrCreateKotlinClass(MandateStatusMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts Koin's untyped arguments and forwards them to create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
