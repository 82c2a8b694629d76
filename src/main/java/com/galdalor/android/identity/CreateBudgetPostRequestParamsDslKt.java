package com.galdalor.android.identity;

public abstract class CreateBudgetPostRequestParamsDslKt {
    public static final CreateBudgetPostRequestParams build(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "initializer");
        // Each call starts from a fresh builder, so no state carries over between builds.
        CreateBudgetPostRequestParams.Builder builder = new CreateBudgetPostRequestParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
