package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantValueLambda2 extends LambdaBase implements Function0 {
    public ConstantValueLambda2(ParametersHolder va) {
        super(0);
        this.value = va;
    }

    final ParametersHolder value;

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Every call returns the same instance given to the constructor.
        return this.value;
    }
}
