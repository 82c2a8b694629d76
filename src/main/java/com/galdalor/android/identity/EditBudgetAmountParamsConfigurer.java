/*
 * A one-argument Kotlin function that fills an EditBudgetAmountScreenEntryParams.Builder with the
 * budget item from its provider and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditBudgetAmountParamsConfigurer extends Lambda implements Function1 {
    final BudgetItemProvider budgetItemProvider;

    public EditBudgetAmountParamsConfigurer(BudgetItemProvider budgetItemProvider) {
        super(1);
        this.budgetItemProvider = budgetItemProvider;
    }

    public final void configureBuilder(@NotNull EditBudgetAmountScreenEntryParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$EditBudgetAmountScreenEntryParams");
        // The provider is read on each call, not at construction, so the builder gets whatever
        // item it holds at that moment.
        builder.setBudgetItem(this.budgetItemProvider.getBudgetItem());
    }

    @Override // com.galdalor.android.identity.Function1
    public Object invoke(Object obj) {
        // Any argument that is not a Builder fails here with ClassCastException.
        configureBuilder((EditBudgetAmountScreenEntryParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
