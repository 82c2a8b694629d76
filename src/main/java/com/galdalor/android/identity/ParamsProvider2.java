package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ParamsProvider2 extends Lambda implements Function0<ParametersHolder> {
    final ParametersHolder params;

    public ParamsProvider2(ParametersHolder parametersHolder) {
        super(0);
        this.params = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Builds a new holder on every call, containing only the result of a().
        return NavControllerHandles.parametersOf(new Object[]{this.params.a()});
    }
}
