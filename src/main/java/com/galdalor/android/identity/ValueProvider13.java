package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueProvider13 extends x0a implements v88 {
    final v26 $value;

    public ValueProvider13(v26 parametersHolder) {
        super(0);
        this.$value = parametersHolder;
    }

    /**
     * Returns the same instance captured at construction on every call.
     */
    @Override
    @NotNull
    public final v26 invoke() {
        return this.$value;
    }
}
