/*
 * Koin definition lambda that returns the same object, fixed at construction, for every
 * resolution, ignoring scope and parameters beyond null checks.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstantValueLambda extends Lambda implements Function2 {
    final Object value;

    public ConstantValueLambda(Object value) {
        super(2);
        this.value = value;
    }

    /**
     * Both arguments must be non-null or checkParameterIsNotNull throws; the stored value is
     * returned as-is, so every caller receives the one instance.
     */
    @NotNull
    public final Object getValue(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return this.value;
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return getValue((Scope) scope, (DefinitionParameters) parameters);
    }
}
