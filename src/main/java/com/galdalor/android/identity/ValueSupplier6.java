package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * A zero-argument function that always returns the holder given at construction.
 */
public final class ValueSupplier6 extends Lambda implements Function0 {

    final ParametersHolder parameters;

    public ValueSupplier6(ParametersHolder holder) {
        super(0);
        this.parameters = holder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.parameters;
    }
}
