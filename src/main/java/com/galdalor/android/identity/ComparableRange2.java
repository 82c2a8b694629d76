/*
 * Closed range between two Comparable bounds, both required at construction; membership and
 * emptiness come from ClosedValueRangeDefaults. equals and hashCode treat all empty ranges as one
 * value and otherwise compare the two bounds, and toString prints them as start..end.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComparableRange2 implements ClosedValueRange {

    @NotNull
    private final Comparable<Object> end;

    @NotNull
    private final Comparable<Object> start;

    public ComparableRange2(@NotNull Comparable<Object> start, @NotNull Comparable<Object> endInclusive) {
        Intrinsics.p(start, "start");
        Intrinsics.p(endInclusive, "endInclusive");
        this.start = start;
        this.end = endInclusive;
    }

    @Override
    public boolean contains(@NotNull Comparable<Object> comparable) {
        return ClosedValueRangeDefaults.contains(this, comparable);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof ComparableRange2)) {
            return false;
        }
        // Bounds are compared unless both ranges are empty. Two empty ranges are equal whatever
        // their bounds, while an empty and a non-empty range still go through the bound checks.
        if (!isEmpty() || !((ComparableRange2) other).isEmpty()) {
            ComparableRange2 comparableRange2 = (ComparableRange2) other;
            if (!Intrinsics.g(getStart(), comparableRange2.getStart())) {
                return false;
            }
            if (!Intrinsics.g(getEndInclusive(), comparableRange2.getEndInclusive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    @NotNull
    public Comparable<Object> getEndInclusive() {
        return this.end;
    }

    @Override
    @NotNull
    public Comparable<Object> getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        int i;
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating
        // empty ranges as equal.
        if (isEmpty()) {
            i = -1;
        } else {
            i = (getStart().hashCode() * 31) + getEndInclusive().hashCode();
        }
        return i;
    }

    @Override
    public boolean isEmpty() {
        return ClosedValueRangeDefaults.isEmpty(this);
    }

    @Override
    @NotNull
    public String toString() {
        return getStart() + ".." + getEndInclusive();
    }
}
