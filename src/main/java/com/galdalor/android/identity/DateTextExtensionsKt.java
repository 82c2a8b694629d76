/*
 * Date and text helpers for display: copying an Editable into a char array, testing a LocalDate
 * against today or yesterday, converting a Date to a LocalDate, and formatting dates and
 * date-times as DeferredText. Both formatters share one rule. With prettyDate on, a value falling
 * on today or yesterday becomes the configuration's today or yesterday text. Otherwise
 * LocalizedDateTimeFormatter renders it with the requested type, wrapped in DeferredText.Constant.
 */
package com.galdalor.android.identity;

import android.text.Editable;

import com.galdalor.android.business.journey.common.date.DateTimeType;
import com.galdalor.android.business.journey.common.date.DateType;
import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateTextExtensionsKt {
    @JvmName(name = "editableToCharArray")
    @NotNull
    public static final char[] toCharArray(@NotNull Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "<this>");
        // The array is sized to the current length and filled in one getChars call, so an empty
        // Editable gives an empty array.
        char[] cArr = new char[editable.length()];
        editable.getChars(0, editable.length(), cArr, 0);
        return cArr;
    }

    @kotlin.Deprecated(message = "Support will be removed soon")
    public static final boolean isToday(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        // LocalDate.now() reads the system clock in the system default zone, so the answer changes
        // at local midnight and when the device time zone changes.
        return Intrinsics.areEqual(localDate, LocalDate.now());
    }

    @kotlin.Deprecated(message = "Support will be removed soon")
    public static final boolean isYesterday(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        return Intrinsics.areEqual(localDate, LocalDate.now().minusDays(1L));
    }

    @kotlin.Deprecated(message = "Support will be removed soon")
    public static final LocalDate toLocalDate2(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // The same instant can land on different calendar days depending on the device zone.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    @kotlin.Deprecated(message = "Support will be removed soon")
    @NotNull
    public static final DeferredText formatDate(@NotNull LocalDate localDate, @NotNull DateType type, @NotNull DateConfiguration configuration) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The today check runs first, and the yesterday text is chosen only when the date is
        // yesterday and prettyDate is true. Example: yesterday's date with prettyDate false falls
        // through to formatted text.
        return isToday(localDate) && configuration.getPrettyDate() ? configuration.getToday() : (!isYesterday(localDate) || !configuration.getPrettyDate()) ? new DeferredText.Constant(new LocalizedDateTimeFormatter(localDate).formatDate(type)) : configuration.getYesterday();
    }

    /**
     * Default-argument helper: mask 1 substitutes DATE_MEDIUM for the type.
     */
    public static DeferredText formatDate$default(LocalDate localDate, DateType dateType, DateConfiguration dateConfiguration, int mask, Object obj) {
        if ((mask & 1) != 0) {
            dateType = DateType.DATE_MEDIUM;
        }
        return formatDate(localDate, dateType, dateConfiguration);
    }

    @kotlin.Deprecated(message = "Support will be removed soon")
    @NotNull
    public static final DeferredText formatDateTime(@NotNull ZonedDateTime zonedDateTime, @NotNull DateTimeType type, @NotNull DateConfiguration configuration) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        LocalDate date = zonedDateTime.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "this.toLocalDate()");
        // The date part is taken in the ZonedDateTime's own zone, while isToday compares it with
        // today in the system zone. A value held in another zone can therefore miss the today or
        // yesterday text.
        if (isToday(date) && configuration.getPrettyDate()) {
            return configuration.getToday();
        }
        LocalDate date2 = zonedDateTime.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date2, "this.toLocalDate()");
        return (!isYesterday(date2) || !configuration.getPrettyDate()) ? new DeferredText.Constant(new LocalizedDateTimeFormatter(zonedDateTime).formatDateTime(type)) : configuration.getYesterday();
    }

    /**
     * Default-argument helper: mask 1 substitutes DATE_TIME_MEDIUM for the type.
     */
    public static DeferredText formatDateTime$default(ZonedDateTime zonedDateTime, DateTimeType dateTimeType, DateConfiguration dateConfiguration, int mask, Object obj) {
        if ((mask & 1) != 0) {
            dateTimeType = DateTimeType.DATE_TIME_MEDIUM;
        }
        return formatDateTime(zonedDateTime, dateTimeType, dateConfiguration);
    }
}
