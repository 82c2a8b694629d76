package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same ParametersHolder given at construction on every call.
 */
public final class ConstantProvider4 extends Lambda implements Function0 {
    final ParametersHolder value;

    public ConstantProvider4(ParametersHolder parameters) {
        super(0);
        this.value = parameters;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
