package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DependencyProvider2 extends Lambda implements Function0 {
    final ParametersHolder dependency;

    public DependencyProvider2(ParametersHolder parametersHolder) {
        super(0);
        this.dependency = parametersHolder;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return this.dependency;
    }
}
