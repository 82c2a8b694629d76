package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * A zero-argument function. Every invoke returns the same ParametersHolder given to the
 * constructor.
 */
public final class ValueSupplier extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ValueSupplier(final ParametersHolder value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
