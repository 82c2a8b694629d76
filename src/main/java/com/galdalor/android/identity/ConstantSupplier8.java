package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-arity supplier that returns the parameters given at construction on every invoke.
 */
public final class ConstantSupplier8 extends LambdaBase implements v88 {

    final v26 parameters;

    public ConstantSupplier8(v26 parameters) {
        super(0);
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final v26 invoke() {
        return this.parameters;
    }
}
