package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * A zero-argument supplier that always returns the holder captured at construction.
 */
public final class ParametersProvider extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ParametersProvider(ParametersHolder parameters) {
        super(0);
        value = parameters;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return value;
    }
}
