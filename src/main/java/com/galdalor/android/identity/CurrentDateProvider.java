/*
 * Singleton that reads today's date in the device's default time zone and converts between
 * LocalDate and legacy Date values. The zone is looked up again on every call, so a change of the
 * default zone takes effect on the next call.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentDateProvider {
    @NotNull
    public static final CurrentDateProvider INSTANCE = new CurrentDateProvider();

    private CurrentDateProvider() {
    }

    private final ZonedDateTime currentDateTime() {
        ZonedDateTime zonedDateTime = ZonedDateTime.now(localTimeZone());
        Intrinsics.checkNotNullExpressionValue(zonedDateTime, "now(localTimeZoneId())");
        return zonedDateTime;
    }

    private final ZoneId localTimeZone() {
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault()");
        return systemDefault;
    }

    /**
     * Returns the start of today in the default zone as a Date. It takes today's LocalDate and
     * passes it through toDate.
     */
    @NotNull
    public final Date currentDate() {
        return toDate(currentLocalDate());
    }

    @NotNull
    public final LocalDate currentLocalDate() {
        LocalDate localDate = currentDateTime().toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "currentLocalDateTime().toLocalDate()");
        return localDate;
    }

    /**
     * The Date is the instant of local midnight. In a zone at UTC+2, a day's midnight becomes
     * 22:00 UTC of the previous day.
     */
    @NotNull
    public final Date toDate(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Date from = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
        Intrinsics.checkNotNullExpressionValue(from, "from(this.atStartOfDay(Z\u2026emDefault()).toInstant())");
        return from;
    }

    /**
     * Reads the Date's instant in the default zone and keeps only the calendar day. An instant at
     * 23:30 UTC therefore gives the following day in a zone at UTC+2.
     */
    @NotNull
    public final LocalDate toLocalDate3(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        LocalDate localDate = date.toInstant().atZone(localTimeZone()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "this.toInstant()\n       \u2026))\n        .toLocalDate()");
        return localDate;
    }
}
