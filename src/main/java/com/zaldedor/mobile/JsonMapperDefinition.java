/*
 * Koin definition lambda whose create returns a JsonMapper constructed with no arguments. invoke
 * is the untyped Function2 entry point that casts its arguments and forwards them to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.JsonMapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonMapperDefinition extends Lambda implements Function2 {
    public static final JsonMapperDefinition INSTANCE = new JsonMapperDefinition();

    public JsonMapperDefinition() {
        // The arity 2 passed to Lambda matches the two arguments invoke accepts: the scope and the
        // definition parameters.
        super(2);
    }

    @NotNull
    public final JsonMapper create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Builds a new JsonMapper on each call, using nothing from scope.
        return new JsonMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
