package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the InjectionParameters given at construction on every call.
 */
public final class ValueSupplier10 extends LambdaBase implements NoArgFunction {
    final InjectionParameters value;

    public ValueSupplier10(InjectionParameters value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final InjectionParameters invoke() {
        return value;
    }
}
