package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory definition that ignores scope and parameters and always yields the boolean captured at
 * construction.
 */
public final class ConstantBooleanFactory extends Lambda implements BinaryFunction {
    final boolean value;

    public ConstantBooleanFactory(boolean z) {
        super(2);
        this.value = z;
    }

    @NotNull
    public final Boolean createValue(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return this.value;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createValue((Scope2) o, (ParametersHolder) o1);
    }
}
