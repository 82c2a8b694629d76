package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantProvider14 extends x0a implements v88 {
    final ParametersHolder value;
    public ConstantProvider14(final ParametersHolder value) {
        super(0x0);
        this.value = value;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Always returns the same instance that was given at construction.
        return this.value;
    }
}
