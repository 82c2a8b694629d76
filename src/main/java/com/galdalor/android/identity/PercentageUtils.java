/*
 * Converts a percentage BigDecimal into a fraction.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.Nullable;

public abstract class PercentageUtils {
    @Nullable
    public static final BigDecimal percentageToFraction(@Nullable BigDecimal decimal) {
        // Rounds to four decimal places, half up; for example 12.5 becomes 0.1250 and 33.33333
        // becomes 0.3333. A null input returns null.
        return decimal != null ? decimal.divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP) : null;
    }
}
