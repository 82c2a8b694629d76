/*
 * Builds budget limit text from the configuration's edit-limit screen description and the limit
 * formatted by the configuration's amount currency formatter. It keeps no state between calls.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LimitDataMapper implements TextResolver2 {
    public LimitDataMapper() {
    }

    @Override
    @NotNull
    public BudgetLimitText resolveText(@NotNull AmountCurrency limit, @NotNull CardsManagementConfiguration configuration) {
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return ListItemFactory.create(configuration.getSpendingLimitsEditLimitScreen().getDescription(), LimitCalculator.format(configuration.getAmountCurrencyFormatter(), limit));
    }
}
