package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument function that returns the same holder instance on every call.
 */
public final class ConstantSupplier9 extends Lambda implements Function0 {
    final ParametersHolder value;

    public ConstantSupplier9(ParametersHolder parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
