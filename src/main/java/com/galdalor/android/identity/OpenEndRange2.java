/*
 * Half-open range over Comparable bounds: start is included and endExclusive is excluded.
 * Emptiness and membership checks are delegated to OpenEndRangeDefaults, and equality treats every
 * empty range as the same value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenEndRange2 implements OpenEndRange {
    @NotNull
    private final Comparable<Object> start;

    @NotNull
    private final Comparable<Object> endExclusive;

    /**
     * Only nulls are rejected; the order of the two bounds is not checked here.
     */
    public OpenEndRange2(@NotNull Comparable<Object> start2, @NotNull Comparable<Object> endExclusive2) {
        Intrinsics.checkNotNullParameter(start2, "start");
        Intrinsics.checkNotNullParameter(endExclusive2, "endExclusive");
        this.start = start2;
        this.endExclusive = endExclusive2;
    }

    /**
     * Two empty ranges are equal; otherwise both bounds have to match.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof OpenEndRange2) {
            return isEmpty() && ((OpenEndRange2) other).isEmpty() || (Intrinsics.areEqual(getStart(), ((OpenEndRange2) other).getStart()) && Intrinsics.areEqual(getEndExclusive(), ((OpenEndRange2) other).getEndExclusive()));
        }
        return false;
    }

    @Override
    @NotNull
    public Comparable<Object> getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // All empty ranges hash to -1, matching equals, which treats them as equal whatever
            // their bounds.
            return -1;
        }
        // Example with Integer bounds 1 and 5: 1 * 31 + 5 = 36.
        return (getStart().hashCode() * 31) + getEndExclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return OpenEndRangeDefaults.isEmpty(this);
    }

    @Override
    @NotNull
    public Comparable<Object> getEndExclusive() {
        return this.endExclusive;
    }

    @Override
    public boolean contains(@NotNull Comparable<Object> value) {
        return OpenEndRangeDefaults.contains(this, value);
    }

    @Override
    @NotNull
    public String toString() {
        // Example: bounds 1 and 5 print as 1..<5.
        return getStart() + "..<" + getEndExclusive();
    }
}
