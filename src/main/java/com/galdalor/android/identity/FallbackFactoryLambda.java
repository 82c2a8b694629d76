package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FallbackFactoryLambda extends Lambda implements BinaryFunction {
    public static final FallbackFactoryLambda INSTANCE = new FallbackFactoryLambda();

    public FallbackFactoryLambda() {
        super(2);
    }

    /**
     * Registered when no remote config configuration exists. Each resolution yields a new
     * EmptySuspendingCallback.
     */
    @NotNull
    public final SuspendResultProvider create(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EmptySuspendingCallback();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
