package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument supplier that returns the same ParametersHolder on every call.
 */
public final class ValueProvider3 extends LambdaBase implements Function0 {
    final ParametersHolder parameters;
    public ValueProvider3(final ParametersHolder parameters) {
        super(0);
        this.parameters = parameters;
    }
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return parameters;
    }
}
