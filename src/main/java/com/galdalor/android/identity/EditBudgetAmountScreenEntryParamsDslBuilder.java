package com.galdalor.android.identity;

public abstract class EditBudgetAmountScreenEntryParamsDslBuilder {
    /**
     * Each call applies init to a fresh Builder, so no builder state is shared between calls.
     */
    public static final EditBudgetAmountScreenEntryParams build(x88 init) {
        qa9.p(init, "init");
        EditBudgetAmountScreenEntryParams.Builder builder = new EditBudgetAmountScreenEntryParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
