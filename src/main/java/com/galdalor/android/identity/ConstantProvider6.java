package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantProvider6 extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ConstantProvider6(ParametersHolder value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Always returns the very instance given to the constructor, never a copy.
        return this.value;
    }
}
