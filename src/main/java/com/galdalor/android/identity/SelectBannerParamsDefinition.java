package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SelectBannerParamsDefinition extends LambdaBase implements BinaryFunction {
    public static final SelectBannerParamsDefinition INSTANCE = new SelectBannerParamsDefinition();

    public SelectBannerParamsDefinition() {
        // Arity 2: the definition receives the resolving scope and the parameters holder.
        super(2);
    }

    @NotNull
    public final SelectBannerParamsFactory create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing is taken from the scope, and the parameters are ignored.
        return new SelectBannerParamsFactory();
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return create((Scope2) object, (ParametersHolder) object2);
    }
}
