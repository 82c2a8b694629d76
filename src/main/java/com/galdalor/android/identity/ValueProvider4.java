package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ValueProvider4 extends Lambda implements Function0 {
    final ParametersHolder value;

    public ValueProvider4(ParametersHolder value) {
        super(0);
        this.value = value;
    }

    /**
     * Returns the captured holder itself on every call, not a new one.
     */
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.value;
    }
}
