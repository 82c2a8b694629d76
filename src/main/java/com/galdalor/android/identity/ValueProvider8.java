package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueProvider8 extends LambdaBase implements Function0 {
    final ParametersHolder value;

    public ValueProvider8(ParametersHolder value) {
        super(0);
        this.value = value;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Returns the same captured holder on every call; nothing is rebuilt.
        return this.value;
    }
}
