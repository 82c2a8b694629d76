/*
 * Static helpers around BudgetItem: buildModel runs a caller-supplied initializer against a fresh
 * BudgetItemBuilder and returns what that builder builds, and isPositive tests whether the
 * overspent amount is above zero.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AmountDslUtils {
    public static final BudgetItem buildModel(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BudgetItemBuilder builder = new BudgetItemBuilder();
        initializer.invoke(builder);
        return builder.build();
    }

    public static final boolean isPositive(@NotNull BudgetItem $this$isPositive) {
        Intrinsics.checkNotNullParameter($this$isPositive, "<this>");
        // The comparison is strict, so an overspent amount of exactly zero gives false.
        return $this$isPositive.getOverspent().getAmount().compareTo(BigDecimal.ZERO) > 0;
    }
}
