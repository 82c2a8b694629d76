package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument function that returns the holder given at construction, the same instance on every
 * invoke.
 */
public final class ReturnValueFunction extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ReturnValueFunction(ParametersHolder parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
