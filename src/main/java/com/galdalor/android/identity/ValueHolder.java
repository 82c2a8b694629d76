package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplier that always returns the same ParametersHolder it was given at construction.
 */
public final class ValueHolder extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ValueHolder(ParametersHolder parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
