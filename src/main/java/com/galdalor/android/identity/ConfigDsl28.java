package com.galdalor.android.identity;

public abstract class ConfigDsl28 {
    /**
     * Runs the initializer on a new builder and then builds it, so each call yields a separate
     * configuration.
     */
    public static final EditBudgetAmountScreenConfiguration build(x88 initializer) {
        qa9.p(initializer, "initializer");
        EditBudgetAmountScreenConfiguration.Builder editBudgetAmountScreenConfigurationBuilder = new EditBudgetAmountScreenConfiguration.Builder();
        initializer.invoke(editBudgetAmountScreenConfigurationBuilder);
        return editBudgetAmountScreenConfigurationBuilder.build();
    }
}
