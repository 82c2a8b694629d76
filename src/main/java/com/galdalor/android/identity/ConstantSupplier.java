package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplier with no arguments that returns the same ParametersHolder on every call.
 */
public final class ConstantSupplier extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ConstantSupplier(ParametersHolder value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
