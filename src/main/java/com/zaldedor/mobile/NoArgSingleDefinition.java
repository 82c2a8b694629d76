package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.zaldedor.mobile.common.utils.HeadersLogic;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This definition needs nothing from scope: create builds HeadersLogic with no dependencies.
 */
public final class NoArgSingleDefinition extends Lambda implements Function2 {
    public static final NoArgSingleDefinition INSTANCE = new NoArgSingleDefinition();

    public NoArgSingleDefinition() {
        super(2);
    }

    @NotNull
    public final HeadersLogic create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Builds a fresh HeadersLogic on each call. How often that happens is up to the caller.
        return new HeadersLogic();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
