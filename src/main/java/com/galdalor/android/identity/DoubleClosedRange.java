/*
 * Closed range of doubles from start to endInclusive. It also serves ComparableRange3 callers by
 * converting each Comparable argument through Number.doubleValue. A range whose start is above its
 * end is empty, and all empty ranges are equal to each other and hash to -1.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A closed range of values of type [Double].
 */
public final class DoubleClosedRange implements ComparableRange3 {
   
   private final double start;

   private final double endInclusive;
   
   public DoubleClosedRange(double start, double endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }

   public boolean lessThanOrEqual(double a, double b) {
      return a <= b;
   }

   public boolean containsDouble(double value) {
      // Both ends count, so 1.0..2.0 contains 1.0 and 2.0; a NaN value or a NaN bound makes the
      // result false.
      return value >= start && value <= endInclusive;
   }

   @Override
   @NotNull
   public Double getEndInclusive() {
      return this.endInclusive;
   }

   @Override
   public boolean contains(Comparable value) {
      // An argument that is not a Number fails with ClassCastException.
      return this.containsDouble(((Number) value).doubleValue());
   }

   @Override
   @NotNull
   public Double getStart() {
      return this.start;
   }

   @Override
   public boolean lessThanOrEqual(Comparable a, Comparable b) {
      return lessThanOrEqual(((Number) a).doubleValue(), ((Number) b).doubleValue());
   }

   @Override
   public boolean isEmpty() {
      // Written as a negated <= so that a NaN bound makes the range empty; 2.0..1.0 is empty as
      // well.
      return !(start <= endInclusive);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Two ranges are equal when both are empty, or when their starts and ends match by ==; for
      // example, 3.0..1.0 equals 5.0..4.0.
      return other instanceof DoubleClosedRange && (this.isEmpty() && ((DoubleClosedRange) other).isEmpty()
              || (start == ((DoubleClosedRange) other).start)
              && (endInclusive == ((DoubleClosedRange) other).endInclusive));
   }

   @Override
   public int hashCode() {
      return this.isEmpty() ? -1 : (Double.hashCode(start) * 31 + Double.hashCode(endInclusive));
   }

   @NotNull
   @Override
   public String toString() {
      return start + ".." + endInclusive;
   }


}
