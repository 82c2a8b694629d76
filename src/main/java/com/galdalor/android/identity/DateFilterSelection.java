/*
 * Immutable pair of optional start and end dates used as a filter and passed between components as
 * a Parcelable. Equality and hashing are value-based over both dates. writeToParcel writes the
 * start date and then the end date. The nested Builder collects the dates step by step, and build
 * then creates a selection from them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DateFilterSelection implements Parcelable {

    /**
     * The creator must read the two dates in the same order that writeToParcel writes them: from
     * first, then to.
     */
    @NotNull
    public static final Parcelable.Creator<DateFilterSelection> CREATOR = new DateRangeCreator();

    @Nullable
    private final LocalDate from;

    @Nullable
    private final LocalDate to;

    public DateFilterSelection(@Nullable LocalDate from, @Nullable LocalDate to) {
        this.from = from;
        this.to = to;
    }

    @Nullable
    public final LocalDate component1() {
        return from;
    }

    /**
     * This is zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DateFilterSelection))
            return false;
        DateFilterSelection o = (DateFilterSelection)other;
        if (!Intrinsics.areEqual(from, o.from))
            return false;
        if (!Intrinsics.areEqual(to, o.to))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(from) + hash(to), with null counting as 0, so two null dates hash
        // to 0. This matches equals, which treats two null dates as equal.
        int result = (from == null ? 0 : from.hashCode()) * 31;
        return result + (to != null ? to.hashCode() : 0);
    }

    @Nullable
    public final LocalDate getTo() {
        return to;
    }

    @NotNull
    @Override
    public String toString() {
        return "AccountStatementsDateFilterSelection(dateFrom=" + from + ", dateTo=" + to + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Null dates are written as well, so the parcel always carries two entries.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(from);
        out.writeSerializable(to);
    }

    /**
     * Mutable collector of the two dates. build may be called repeatedly, and each call returns a
     * new selection from the current values.
     */
    public static final class Builder {

        @Nullable
        private LocalDate from;

        @Nullable
        private LocalDate to;

        @NotNull
        public final DateFilterSelection build() {
            return new DateFilterSelection(from, to);
        }

        @Nullable
        public final LocalDate getFrom() {
            return from;
        }

        @Nullable
        public final LocalDate getTo() {
            return to;
        }

        /**
         * Returns this so that calls chain, e.g. new Builder().withFrom(a).withTo(b).build().
         * setFrom stores the same field without chaining.
         */
        @NotNull
        public final DateFilterSelection.Builder withFrom(@Nullable LocalDate from) {
            this.from = from;
            return this;
        }

        public final void setFrom(@Nullable LocalDate from) {
            this.from = from;
        }

        @NotNull
        public final DateFilterSelection.Builder withTo(@Nullable LocalDate to) {
            this.to = to;
            return this;
        }

        public final void setTo(@Nullable LocalDate to) {
            this.to = to;
        }
    }
}
