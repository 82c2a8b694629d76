package com.galdalor.android.identity;

public abstract class ConfigBuilderKt {
    /**
     * The initializer fills a fresh Builder. build runs only after the initializer returns.
     */
    public static final GetBudgetCategoriesParams create(x88 initializer) {
        qa9.p(initializer, "initializer");
        GetBudgetCategoriesParams.Builder builder = new GetBudgetCategoriesParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
