/*
 * Default currency formatting that shows an amount for a given currency code with no digits after
 * the decimal point.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public interface CurrencyFormatter2 {

    @NotNull
    default String format(@NotNull BigDecimal amount, @NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // A new formatter is made on each call, so no formatter state is shared between calls;
        // with custom fractions on and both limits at zero, no fraction digits are shown.
        CurrencyFormatter3 currencyFormatter = new CurrencyFormatter3();
        currencyFormatter.setCurrencyCode(currencyCode);
        currencyFormatter.setCustomFractions(true);
        currencyFormatter.setMinFractionDigits(0);
        currencyFormatter.setMaxFractionDigits(0);
        return currencyFormatter.format(amount);
    }
}
