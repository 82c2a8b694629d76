package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ParametersProvider3 extends Lambda implements Function0 {
    final ParametersHolder $provider;

    public ParametersProvider3(ParametersHolder parametersHolder) {
        super(0);
        this.$provider = parametersHolder;
    }

    /**
     * Returns the holder captured at construction on every call, without resolving it again.
     */
    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.$provider;
    }
}
