package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopedFactoryLambda extends Lambda implements Function2 {
    final ServiceModule.DefaultService scopeFactory;

    public ScopedFactoryLambda(ServiceModule.DefaultService scopeFactory) {
        super(2);
        this.scopeFactory = scopeFactory;
    }

    @NotNull
    public final ProvidedService create(@NotNull Scope2 receiver, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return this.scopeFactory;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return this.create((Scope2)receiver, (ParametersHolder)parameters);
    }
}
