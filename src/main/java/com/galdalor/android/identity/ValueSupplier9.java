package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueSupplier9 extends Lambda implements Function0 {
    final /* synthetic */ ParametersHolder value;

    public ValueSupplier9(ParametersHolder it) {
        super(0);
        this.value = it;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
