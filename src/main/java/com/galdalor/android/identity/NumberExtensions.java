/*
 * Converts any Number to a BigDecimal through its decimal string, returning BigDecimal input
 * unchanged and null when the string is not a valid decimal, such as NaN or Infinity from a
 * Double.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NumberExtensions {
    @Nullable
    public static final BigDecimal toBigDecimalOrNull(@NotNull Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        try {
            return number instanceof BigDecimal ? (BigDecimal) number : new BigDecimal(number.toString());
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
