package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class RemoteBannerDataMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final RemoteBannerDataMapperDefinition INSTANCE = new RemoteBannerDataMapperDefinition();

    public RemoteBannerDataMapperDefinition() {
        super(2);
    }

    @NotNull
    public final RemoteBannerDataMapper create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Has no dependencies and ignores the parameters; as a single definition it is created
        // once and then reused.
        return new RemoteBannerDataMapper();
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope2) object, (ParametersHolder) object2);
    }
}
