package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultLimitsFactory extends LambdaBase implements BinaryFunction {
    public static final DefaultLimitsFactory a = new DefaultLimitsFactory();

    public DefaultLimitsFactory() {
        super(2);
    }

    @NotNull
    public final NotificationSettings create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new NotificationSettings(null, null, 0, 0, 0, 31, null);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder) obj2);
    }
}
