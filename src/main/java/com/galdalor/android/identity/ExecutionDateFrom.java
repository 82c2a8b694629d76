/*
 * Payment date filter carrying one non-null LocalDate. Two filters are equal, hash alike and print
 * alike exactly when their dates are equal.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionDateFrom implements PaymentFilter.DateFilter {
    @NotNull
    private final LocalDate date;

    @NotNull
    public final LocalDate getDate() {
        return this.date;
    }

    public ExecutionDateFrom(@NotNull LocalDate date) {
        // Null is rejected here, so equals, hashCode and toString can use date without checks.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecutionDateFrom)) {
            return false;
        }
        ExecutionDateFrom that = (ExecutionDateFrom) other;
        // LocalDate equality compares the calendar date, so two filters for the same day are
        // interchangeable as map or set keys.
        return Intrinsics.areEqual(this.date, that.date);
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ExecutionDateFrom(date=" + this.date + ")";
    }
}
