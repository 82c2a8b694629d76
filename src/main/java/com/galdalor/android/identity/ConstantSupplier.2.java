package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same captured instance on every call.
 */
public final class ConstantSupplier extends LambdaBase implements NoArgFunction {
    final ParameterValues value;

    public ConstantSupplier(ParameterValues value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final ParameterValues invoke() {
        return this.value;
    }
}
