/*
 * A half-open range of doubles, start inclusive and endExclusive exclusive. Any range with start
 * not below end is empty, and all empty ranges are equal and hash to -1, so equals and hashCode
 * stay consistent.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenEndRange implements ComparableRange {
   private final double start;
   private final double endExclusive;

   public OpenEndRange(double start, double endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }

   private final boolean isOrdered(double first, double second) {
      return first <= second;
   }

   public boolean containsValue(double value) {
      // For example, 1.0..<2.0 contains 1.0 and 1.999 but not 2.0. A NaN value fails both
      // comparisons and is never contained.
      return value >= this.start && value < this.endExclusive;
   }

   @Override
   @NotNull
   public Double getEndInclusive2() {
      // Despite the method name, this returns the exclusive end.
      return this.endExclusive;
   }

   @Override
   @NotNull
   public Double getStart() {
      return this.start;
   }

   @Override
   public boolean contains(Comparable value) {
      // Any Number is accepted through doubleValue; a non-Number throws ClassCastException.
      return this.containsValue(((Number)value).doubleValue());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      boolean isRange = other instanceof OpenEndRange;
      boolean result = false;
      if (isRange) {
         // For example, 3.0..<1.0 equals 5.0..<5.0 because both are empty, even though their
         // bounds differ.
         if (this.isEmpty() && ((OpenEndRange)other).isEmpty() || this.start == ((OpenEndRange)other).start && this.endExclusive == ((OpenEndRange)other).endExclusive) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.isEmpty() ? -1 : Double.hashCode(this.start) * 31 + Double.hashCode(this.endExclusive);
   }

   @Override
   public boolean isEmpty() {
      // Written as a negated less-than so that a NaN bound also makes the range empty.
      return !(this.start < this.endExclusive);
   }

   @Override
   @NotNull
   public String toString() {
      // Produces text such as "1.0..<2.0".
      return "" + this.start + "..<" + this.endExclusive;
   }
}
