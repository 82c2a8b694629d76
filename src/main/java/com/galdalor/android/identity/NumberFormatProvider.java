/*
 * Creates a NumberFormat from percentage formatter parameters; the format chosen is left to
 * implementations.
 */
package com.galdalor.android.identity;

import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;

public interface NumberFormatProvider {
    @NotNull
    NumberFormat createNumberFormat(@NotNull PercentageFormatterParams params);
}
