package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the holder it was built with on every call; nothing is rebuilt or copied.
 */
public final class ConstantNavControllerProvider extends Lambda implements Function0 {
    final ParametersHolder parameters;

    public ConstantNavControllerProvider(ParametersHolder parametersHolder) {
        super(0);
        this.parameters = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.parameters;
    }
}
