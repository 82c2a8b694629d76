package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AvailabilitySingleFactory extends LambdaBase implements BinaryFunction {
    public static final AvailabilitySingleFactory INSTANCE = new AvailabilitySingleFactory();

    public AvailabilitySingleFactory() {
        super(2);
    }

    @NotNull
    public final Availability2 create(@NotNull Scope2 single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NetworkStateChecker(ClientFactory3.fromScope(single));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder) obj2);
    }
}
