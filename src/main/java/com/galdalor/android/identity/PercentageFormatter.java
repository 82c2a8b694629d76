/*
 * Singleton NumberFormatProvider. createNumberFormat checks only that params is non-null and
 * returns whatever AccountFormatUtils.getPercentageFormat gives.
 */
package com.galdalor.android.identity;

import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PercentageFormatter implements NumberFormatProvider {
    @NotNull
    public static final PercentageFormatter INSTANCE = new PercentageFormatter();

    private PercentageFormatter() {
    }

    @Override
    @NotNull
    public NumberFormat createNumberFormat(@NotNull PercentageFormatterParams percentageFormatterParams) {
        Intrinsics.checkNotNullParameter(percentageFormatterParams, "params");
        NumberFormat percentageFormat = AccountFormatUtils.getPercentageFormat();
        // A null format from getPercentageFormat fails here with the Kotlin null-check exception
        // instead of being returned.
        Intrinsics.checkNotNullExpressionValue(percentageFormat, "percentageNumberFormat");
        return percentageFormat;
    }
}
