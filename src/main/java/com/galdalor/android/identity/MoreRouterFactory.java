package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MoreRouterFactory extends LambdaBase implements BinaryFunction {
    final com.galdalor.android.retail.journey.more.b router;

    public MoreRouterFactory(com.galdalor.android.retail.journey.more.b router) {
        super(2);
        this.router = router;
    }

    @NotNull
    public final com.galdalor.android.retail.journey.more.b provideMoreRouter(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.p(scope, "$this$scoped");
        Intrinsics.p(parametersHolder, "it");
        return this.router;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return provideMoreRouter((Scope2) obj, (ParametersHolder) obj2);
    }
}
