package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument lambda that returns the same captured parameters object on every call.
 */
public final class ProviderLambda extends LambdaBase implements Function0 {

    final ParametersHolder parameters;

    public ProviderLambda(ParametersHolder parameters) {
        super(0);
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return parameters;
    }
}
