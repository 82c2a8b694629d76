package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ParamsProvider extends Lambda implements Function0 {
    final ParametersHolder parameters;

    public ParamsProvider(ParametersHolder parameters) {
        this.parameters = parameters;
        super(0);
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Only the first parameter is passed on, and each call builds a new holder.
        return NavControllerHandles.create(new Object[]{this.parameters.get(0)});
    }
}
