package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Arity two matches invoke(o, o1); create ignores scope and parameters and always returns the same
 * instance.
 */
public final class SingleInstanceFactory2 extends LambdaBase implements BinaryFunction {
    final WorkspaceSelectorScreenConfiguration instance;

    public SingleInstanceFactory2(WorkspaceSelectorScreenConfiguration instance) {
        super(2);
        this.instance = instance;
    }

    @NotNull
    public final WorkspaceSelectorScreenConfiguration create(@NotNull Scope2 scope, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return instance;
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
