/*
 * An immutable value holding an optional start and end date for a chip filter, with data-class
 * style copying, equality, hashing and toString. Either end may be null, which leaves the range
 * open on that side. getStartDate and getEndDate return the same fields as getDateFrom and
 * getDateTo, so either pair of getters may be used.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.models.ChipFilter;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DateChipFilter implements ChipFilter {
    @Nullable
    private final LocalDate dateFrom;
    @Nullable
    private final LocalDate dateTo;

    public DateChipFilter(@Nullable LocalDate localDate, @Nullable LocalDate localDate2) {
        this.dateFrom = localDate;
        this.dateTo = localDate2;
    }

    /**
     * Bit 1 keeps dateFrom and bit 2 keeps dateTo from this instance. For example, mask = 2 takes the
     * new start date and copies dateTo across. obj is ignored.
     */
    public static DateChipFilter copy$default(DateChipFilter dateChipFilter, LocalDate dateFrom, LocalDate dateTo, int mask, Object obj) {
        if ((mask & 1) != 0) {
            dateFrom = dateChipFilter.dateFrom;
        }
        if ((mask & 2) != 0) {
            dateTo = dateChipFilter.dateTo;
        }
        return dateChipFilter.copy(dateFrom, dateTo);
    }

    @Nullable
    public final LocalDate getDateFrom() {
        return this.dateFrom;
    }

    @Nullable
    public final LocalDate getDateTo() {
        return this.dateTo;
    }

    @NotNull
    public final DateChipFilter copy(@Nullable LocalDate localDate, @Nullable LocalDate localDate2) {
        // Always returns a new instance rather than changing this one, since both fields are
        // final.
        return new DateChipFilter(localDate, localDate2);
    }

    @Nullable
    public final LocalDate getEndDate() {
        return this.dateTo;
    }

    @Nullable
    public final LocalDate getStartDate() {
        return this.dateFrom;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateChipFilter)) {
            return false;
        }
        DateChipFilter dateChipFilter = (DateChipFilter) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two filters with both ends open are
        // equal, and a filter with only a start never equals one with only an end.
        return Intrinsics.areEqual((Object) this.dateFrom, (Object) dateChipFilter.dateFrom) && Intrinsics.areEqual((Object) this.dateTo, (Object) dateChipFilter.dateTo);
    }

    @Override
    public int hashCode() {
        LocalDate localDate = this.dateFrom;
        int i = 0;
        // A null field hashes as 0. The start's hash is multiplied by 31 before the end's hash is
        // added, so swapping the two dates usually changes the result. When both fields are null
        // the hash is 0.
        int hashCode = (localDate == null ? 0 : localDate.hashCode()) * 31;
        LocalDate localDate2 = this.dateTo;
        if (localDate2 != null) {
            i = localDate2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * The range in ISO dates, an open end left blank; the list shows the chip factory's text.
     */
    @Override
    @NotNull
    public String getTitle() {
        return (dateFrom == null ? "" : dateFrom.toString()) + " - " + (dateTo == null ? "" : dateTo.toString());
    }

    @Override
    @NotNull
    public String toString() {
        return "DateChipFilter(dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ')';
    }
}
