package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Function0 that returns the ParametersHolder captured at construction on every call.
 */
public final class ValueSupplier5 extends LambdaBase implements Function0 {
    final ParametersHolder provider;

    public ValueSupplier5(ParametersHolder provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return provider;
    }
}
