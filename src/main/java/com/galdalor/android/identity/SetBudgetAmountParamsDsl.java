package com.galdalor.android.identity;

public abstract class SetBudgetAmountParamsDsl {
    /**
     * init receives a fresh builder to configure. build() is called only after init returns.
     */
    public static final SetBudgetAmountParams build(x88 init) {
        qa9.p(init, "init");
        SetBudgetAmountParams.Builder builder = new SetBudgetAmountParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
