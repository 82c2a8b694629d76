package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Definition that ignores the scope and parameters and always returns the value captured at
 * construction, so every resolution yields that same object.
 */
public final class ConstantValueLambda extends LambdaBase implements BinaryFunction {
    final Object value;

    public ConstantValueLambda(Object obj) {
        super(2);
        this.value = obj;
    }

    @NotNull
    public final Object getValue(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope2, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return this.value;
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return getValue((Scope2) obj, (ParametersHolder) obj2);
    }
}
