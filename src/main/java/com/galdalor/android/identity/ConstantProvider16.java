package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Every invoke returns the same holder given at construction.
 */
public final class ConstantProvider16 extends Lambda implements Function0 {
    final ParametersHolder value;

    public ConstantProvider16(ParametersHolder parametersHolder) {
        super(0);
        this.value = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
