/*
 * Single-method contract that turns a LocalDate into its display string.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

public interface DateFormatter5 {
    @NotNull
    String format(@NotNull LocalDate date);
}
