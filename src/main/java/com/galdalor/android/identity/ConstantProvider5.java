package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantProvider5 extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ConstantProvider5(ParametersHolder parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Always returns the instance passed to the constructor, the same object on every call.
        return this.value;
    }
}
