package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ParametersProvider2 extends LambdaBase implements Function0 {
    final ParametersHolder parameters;

    public ParametersProvider2(ParametersHolder parametersHolder) {
        super(0);
        this.parameters = parametersHolder;
    }

    /**
     * Always returns the holder given to the constructor, never a new one.
     */
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.parameters;
    }
}
