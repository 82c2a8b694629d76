/*
 * Koin definition that creates a MandateStatusMapper with no dependencies. As a single, it is
 * built once and shared by both own-account mapper factories.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MandateStatusMapperFactory extends Lambda implements Function2 {
    public static final MandateStatusMapperFactory INSTANCE = new MandateStatusMapperFactory();

    public MandateStatusMapperFactory() {
        super(2);
    }

    @NotNull
    public final MandateStatusMapper create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Both parameters are checked even though the mapper needs neither, so a null argument
        // still fails here.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MandateStatusMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
