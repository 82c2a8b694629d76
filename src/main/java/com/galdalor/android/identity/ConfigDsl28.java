/*
 * Builds an EditBudgetAmountScreenConfiguration in DSL style: a fresh builder is created, handed
 * to the caller's initializer to set its fields, and then built.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl28 {
    public static final EditBudgetAmountScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        EditBudgetAmountScreenConfiguration.EditBudgetAmountScreenConfigurationBuilder editBudgetAmountScreenConfigurationBuilder = new EditBudgetAmountScreenConfiguration.EditBudgetAmountScreenConfigurationBuilder();
        // The initializer's return value is ignored; only its effects on the builder count, and
        // build runs only after it returns.
        initializer.invoke(editBudgetAmountScreenConfigurationBuilder);
        return editBudgetAmountScreenConfigurationBuilder.build();
    }
}
