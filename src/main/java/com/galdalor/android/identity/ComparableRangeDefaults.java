/*
 * Tests for a half-open range [start, endExclusive). With start 1 and end 5, 1 is contained and 5
 * is not; start 3 with end 3 is empty.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ComparableRangeDefaults {
  public static <T extends Comparable<? super T>> boolean contains(@NotNull ComparableRange<T> range,
      @NotNull T value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return value.compareTo(range.getStart()) >= 0 
        && value.compareTo(range.getEndExclusive()) < 0;
  }

  public static <T extends Comparable<? super T>> boolean isEmpty(@NotNull ComparableRange<T> range) {
    return range.getStart().compareTo(range.getEndExclusive()) >= 0;
  }
}
