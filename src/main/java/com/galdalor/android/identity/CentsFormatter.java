/*
 * Converts an integer amount in cents to a decimal string, and returns null for null.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public final class CentsFormatter {
    @Nullable
    public static String formatCents(@Nullable Integer cents) {
        if (cents == null) {
            return null;
        }
        // movePointLeft(2) only shifts the scale. For example, 1234 becomes "12.34", 5 becomes
        // "0.05" and -150 becomes "-1.50".
        return new BigDecimal(cents.intValue()).movePointLeft(2).toString();
    }
}
