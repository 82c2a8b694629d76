/*
 * Koin definition function that returns a new DocumentItemMapper each time it is invoked, only
 * null-checking the scope and parameters. ServicesModule registers it as a Single, so Koin keeps
 * the first mapper it creates.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentItemMapperFactory extends Lambda implements Function2 {
    public static final DocumentItemMapperFactory INSTANCE = new DocumentItemMapperFactory();

    public DocumentItemMapperFactory() {
        super(2);
    }

    @NotNull
    public final DocumentItemMapper create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DocumentItemMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Untyped entry point Koin calls; it casts and delegates to create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
