/*
 * Closed float interval from start to endInclusive that answers membership, equality and hashing.
 * It treats every range whose start is above endInclusive as the same empty range.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatClosedRange implements ComparableRange3 {
    private final float start;
    private final float endInclusive;

    public FloatClosedRange(final float start, final float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean lessThan(final Comparable first, final Comparable second) {
        // Compares with <=, so equal values also give true; both arguments must be Numbers.
        return this.lessOrEqual(((Number) first).floatValue(), ((Number) second).floatValue());
    }

    public boolean containsFloat(final float n) {
        return n >= this.start && n <= this.endInclusive;
    }

    @NotNull
    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean contains(final Comparable value) {
        // A non-Number throws ClassCastException. The value goes through floatValue(), so a Double
        // is rounded to float before the bounds check.
        return this.containsFloat(((Number) value).floatValue());
    }

    @NotNull
    @Override
    public Float getStart() {
        return start;
    }

    public boolean lessOrEqual(final float a, final float b) {
        return a <= b;
    }

    public boolean equals(@Nullable final Object o) {
        if (o instanceof FloatClosedRange) {
            // Any two empty ranges are equal whatever their bounds, so 3..1 equals 10..2; hashCode
            // returns -1 for both to match.
            if (this.isEmpty() && ((FloatClosedRange)o).isEmpty()) {
                return true;
            } else {
                if (this.start == ((FloatClosedRange)o).start && this.endInclusive == ((FloatClosedRange)o).endInclusive) {
                    return true;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        return this.isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    public boolean isEmpty() {
        // The negated <= also marks a range empty when either bound is NaN.
        return !(this.start <= this.endInclusive);
    }

    @NotNull
    public String toString() {
        return "" + this.start + ".." + this.endInclusive;
    }
}
