package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SessionTimerFactory extends LambdaBase implements BinaryFunction {
    public static final SessionTimerFactory a = new SessionTimerFactory();

    public SessionTimerFactory() {
        super(2);
    }

    @NotNull
    public final InactivityMonitor create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new InactivityTimeoutController();
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder) obj2);
    }
}
