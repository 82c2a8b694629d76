/*
 * Converts any Number to BigDecimal, returning BigDecimal inputs as they are and parsing the
 * string form of others; a string BigDecimal cannot parse, such as NaN from a Double, yields null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NumberConverter2 {
    @Nullable
    public static final BigDecimal toBigDecimalOrNull(@NotNull Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        try {
            return number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString());
        } catch (NumberFormatException nfe) {
            return null;
        }
    }
}
