package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

//Lambdas: Function0 type lambda holder
public final class ParametersProvider extends LambdaBase implements Function0 {
    public ParametersProvider(ParametersHolder value) {
        super(0);
        this.value = value;
    }

    final ParametersHolder value;

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Returns the same holder captured at construction on every call.
        return this.value;
    }
}
