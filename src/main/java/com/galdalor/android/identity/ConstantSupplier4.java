package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the ParametersHolder captured at construction, as is, on every call.
 */
public final class ConstantSupplier4 extends LambdaBase implements Function0 {
    final ParametersHolder $value;



    public ConstantSupplier4(ParametersHolder parametersHolder) {
        super(0);
        this.$value = parametersHolder;
    }



    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ParametersHolder invoke() {
        return this.$value;
    }
}
