/*
 * Abstraction that supplies a non-null LocalDate when asked.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

public interface DateProvider {
   @NotNull
   LocalDate getDate();
}
