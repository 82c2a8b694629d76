package com.galdalor.android.identity;

public abstract class InitializerDsl3 {
    /**
     * Applies initializer to a new builder before building, so its settings reach the result.
     */
    public static final SelectBudgetCategoryScreenConfiguration build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        SelectBudgetCategoryScreenConfiguration.Builder builder = new SelectBudgetCategoryScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
