package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LocalBannerDataMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final LocalBannerDataMapperDefinition INSTANCE = new LocalBannerDataMapperDefinition();

    public LocalBannerDataMapperDefinition() {
        super(2);
    }

    @NotNull
    public final LocalBannerDataMapper create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Built without dependencies; the scope and parameters are only null-checked. As a single,
        // this runs once per container.
        return new LocalBannerDataMapper();
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope2) object, (ParametersHolder) object2);
    }
}
