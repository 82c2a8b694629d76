package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueProvider extends LambdaBase implements Function0 {
    public ValueProvider(ParametersHolder parametersHolder) {
        super(0);
        this.$provider = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.$provider;
    }

    final ParametersHolder $provider;

}
