/*
 * Produces the edit-limit screen's text for a card spending limit by combining the configured
 * limit text template with the limit's maximum amount, formatted by the configuration's currency
 * formatter. When the screen configures no limit text, the result is null and the amount is never
 * formatted.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LimitConfigurationMapper implements TextResolver3 {
    @Override
    @Nullable
    public BudgetLimitText resolveText(@NotNull CardSpendingLimit cardSpendingLimit, @NotNull CardsManagementConfiguration cardsManagementConfiguration) {
        Intrinsics.checkNotNullParameter(cardSpendingLimit, "limit");
        Intrinsics.checkNotNullParameter(cardsManagementConfiguration, "configuration");
        FormatText limitText = cardsManagementConfiguration.getSpendingLimitsEditLimitScreen().getLimitText();
        return limitText != null ? ListItemFactory.create(limitText, LimitCalculator.formatAmount(cardsManagementConfiguration.getAmountCurrencyFormatter(), cardSpendingLimit.getMaxAmount())) : null;
    }
}
