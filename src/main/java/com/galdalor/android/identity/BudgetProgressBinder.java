package com.galdalor.android.identity;

import android.content.Context;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.jetbrains.annotations.NotNull;

/**
 * Colours a budget's progress indicator: the over-spend colour when the budget is over its limit,
 * else the progress colour, both from the budgets' common configuration.
 */
public final class BudgetProgressBinder {
    private BudgetProgressBinder() {
    }

    public static void applyColors(@NotNull CircularProgressIndicator progress, @NotNull BudgetCommonConfiguration configuration, boolean overBudget) {
        Context context = progress.getContext();
        TextColor color = overBudget ? configuration.getOverSpendIndicatorColor() : configuration.getProgressColor();
        progress.setIndicatorColor(color.resolveColor(context));
    }
}
