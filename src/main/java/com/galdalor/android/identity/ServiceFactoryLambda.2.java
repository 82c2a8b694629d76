package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ServiceFactoryLambda extends Lambda implements BinaryFunction {
    public static final ServiceFactoryLambda INSTANCE = new ServiceFactoryLambda();

    public ServiceFactoryLambda() {
        super(2);
    }

    /**
     * Builds a new ServiceImpl on every resolution around the AnalyticsClient from the same scope.
     * It is registered only in the branch that also registers that client.
     */
    @NotNull
    public final SuspendResultProvider create(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ServiceImpl((AnalyticsClient) $this$factory.get(Reflection.getOrCreateKotlinClass(AnalyticsClient.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
