package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ReturnValueLambda extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ReturnValueLambda(ParametersHolder value) {
        super(0);
        this.value = value;
    }

    /**
     * Returns the ParametersHolder given at construction, the same instance on every call.
     */
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
