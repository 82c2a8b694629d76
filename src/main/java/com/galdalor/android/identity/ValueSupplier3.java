package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueSupplier3 extends x0a implements v88 {
    final v26 value;

    public ValueSupplier3(v26 parameters) {
        super(0);
        this.value = parameters;
    }

    /**
     * Returns the same instance given at construction on every call.
     */
    @Override
    @NotNull
    public final v26 invoke() {
        return this.value;
    }
}
