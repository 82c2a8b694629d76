/*
 * Holds app-wide constants: a private debounce delay of 1000 and a BigDecimal one exposed through
 * getOne.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public abstract class AppConstants {
    private static final long DEBOUNCE_DELAY = 1000L;
    @NotNull
    private static final BigDecimal ONE;

    public static final BigDecimal getOne() {
        return ONE;
    }

    static {
        // Runs once at class load, so getOne returns this same BigDecimal.ONE instance every time.
        BigDecimal decimal = BigDecimal.ONE;
        Intrinsics.checkNotNullExpressionValue(decimal, "ONE");
        ONE = decimal;
    }
}
