package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same ParametersHolder it was constructed with on every call.
 */
public final class ConstantProvider2 extends Lambda implements Function0 {
    final ParametersHolder value;

    public ConstantProvider2(ParametersHolder param) {
        super(0);
        this.value = param;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
