package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConstantProvider10 extends Lambda implements Function0 {
    final ParametersHolder $value;

    public ConstantProvider10(ParametersHolder parametersHolder) {
        super(0);
        this.$value = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Returns the same captured holder on every call, without making a copy.
        return this.$value;
    }
}
