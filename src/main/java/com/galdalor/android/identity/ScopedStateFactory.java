package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Shared factory for the scoped state. The parameters are not read.
 */
public final class ScopedStateFactory extends LambdaBase implements BinaryFunction {
    public static final ScopedStateFactory INSTANCE = new ScopedStateFactory();
    public ScopedStateFactory() {
        super(2);
    }

    @NotNull
    public final ScopedState create(@NotNull Scope2 $this$scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call to this method builds a new state object with fixed constructor arguments.
        return new ScopedState(0, 1, null);
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        return this.create((Scope2)var1, (ParametersHolder)var2);
    }
}
