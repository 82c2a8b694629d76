package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplier that returns the same ParametersHolder instance on every call.
 */
public final class ConstantSupplier7 extends LambdaBase implements Function0 {
    final ParametersHolder value;
    public ConstantSupplier7(ParametersHolder $value) {
        super(0);
        value = $value;
    }
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return value;
    }
}
