package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantSupplier3 extends Lambda implements Function0 {
    final ParametersHolder value;

    public ConstantSupplier3(ParametersHolder value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
