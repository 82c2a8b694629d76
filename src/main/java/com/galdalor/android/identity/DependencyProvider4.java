/*
 * A lazy supplier that reads the common errors configuration from the captured
 * BudgetLimitViewModel's configuration. Each invoke looks it up again rather than caching the
 * result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependencyProvider4 extends Lambda implements Function0 {
    final BudgetLimitViewModel this$0;

    public DependencyProvider4(BudgetLimitViewModel budgetLimitViewModel) {
        super(0);
        this.this$0 = budgetLimitViewModel;
    }

    @Override
    @NotNull
    public final CommonErrorsConfiguration invoke() {
        return BudgetLimitViewModel.getConfiguration(this.this$0).getErrorsConfiguration();
    }
}
