package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same captured ParametersHolder instance on every call.
 */
public final class ParametersProvider extends LambdaBase implements Function0 {
    final ParametersHolder parameters;

    public ParametersProvider(ParametersHolder parameters) {
        super(0);
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.parameters;
    }
}
