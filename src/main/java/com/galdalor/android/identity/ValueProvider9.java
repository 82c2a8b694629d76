package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueProvider9 extends LambdaBase implements Function0 {
    final ParametersHolder provider;

    public ValueProvider9(ParametersHolder provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Returns the same holder given at construction on every call.
        return provider;
    }
}
