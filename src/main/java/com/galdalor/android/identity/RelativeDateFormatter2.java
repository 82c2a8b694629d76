/*
 * Formats dates for display relative to today and parses or formats ISO-style date strings.
 * Display formatting can replace the date with localized today, yesterday or tomorrow text and
 * otherwise delegates to DateUtils with one of two stored flag sets, chosen by whether the year is
 * shown. Each parse and format call builds a new formatter from IsoDateFormats, so no formatter
 * instance is shared between calls, and parse failures are logged and returned as null rather than
 * thrown.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.text.format.DateUtils;

import com.galdalor.android.core.utils.BBLogger;

import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RelativeDateFormatter2 {
    private static final int dateFlags;
    private static final int dateWithNoYearFlags;
    private static final int dateWithYearFlags;
    /**
     * Single shared instance; the constructor is private, so callers go through this field.
     */
    @NotNull
    public static final RelativeDateFormatter2 instance;
    private static final String TAG;

    static {
        RelativeDateFormatter2 relativeDateFormatter2 = new RelativeDateFormatter2();
        instance = relativeDateFormatter2;
        TAG = RelativeDateFormatter2.class.getSimpleName();
        dateFlags = 65552;
        dateWithYearFlags = 65556;
        dateWithNoYearFlags = 65560;
    }

    private RelativeDateFormatter2() {
    }

    /**
     * Logs the failure with the localized message, or with toString when that message is null, and
     * returns null so callers can treat unparseable input as an absent date.
     */
    private final Date parseDate(String str, DateFormatter6 dateFormatter6) {
        try {
            return dateFormatter6.parse(str);
        } catch (ParseException e) {
            String str2 = TAG;
            String localizedMessage = e.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = e.toString();
            }
            BBLogger.error(str2, e, localizedMessage);
            return null;
        }
    }

    private final DateFormatter6 newLocalDateTimeFormat() {
        DateFormatter6 format = IsoDateFormats.newIsoLocalDateTimeInstance();
        Intrinsics.checkNotNullExpressionValue(format, "newIsoLocalDateTimeInstance()");
        return format;
    }

    private final DateFormatter6 newIsoOffsetDateTimeFormat() {
        DateFormatter6 format = IsoDateFormats.newIsoOffsetDateTimeInstance(true);
        Intrinsics.checkNotNullExpressionValue(format, "newIsoOffsetDateTimeInstance(true)");
        return format;
    }

    private final DateFormatter6 newIsoOffsetDateTimeNoMillisFormat() {
        DateFormatter6 format = IsoDateFormats.newIsoOffsetDateTimeInstance(true, false);
        Intrinsics.checkNotNullExpressionValue(format, "newIsoOffsetDateTimeInstance(true, false)");
        return format;
    }

    private final DateFormatter6 newZonedDateTimeFormat() {
        DateFormatter6 format;
        format = IsoDateFormats.newIsoOffsetDateTimeInstance(TimeZone.getTimeZone("UTC"));
        Intrinsics.checkNotNullExpressionValue(format, "newIsoOffsetDateTimeInst\u2026eZone.getTimeZone(\"UTC\"))");
        return format;
    }

    private final DateFormatter6 newIsoDateFormat() {
        DateFormatter6 format = IsoDateFormats.newIsoLocalDateInstance();
        Intrinsics.checkNotNullExpressionValue(format, "newIsoLocalDateInstance()");
        return format;
    }

    @JvmOverloads
    @Nullable
    public final String formatRelativeDateTime(@NotNull Context context, @NotNull Date date, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        // Mask 8 marks the year flag as defaulted, so this overload always shows the year.
        return formatRelativeDateTime$default(this, context, date, z, false, 8, null);
    }

    @JvmOverloads
    @Nullable
    public final String formatRelativeDateTime(@NotNull Context context, @NotNull Date date, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        // Relative words are tried only when z is true, in the order today, yesterday, tomorrow,
        // and the first match wins.
        if (z) {
            if (DateUtils.isToday(date.getTime())) {
                return context.getString(com.galdalor.engagementchannels.core.R.string.shared_today);
            }
            // Adding one day of milliseconds to a date from yesterday lands on today, so isToday
            // on the shifted time detects yesterday; 23:00 yesterday plus 86,400,000 ms is 23:00
            // today.
            if (DateUtils.isToday(date.getTime() + 86400000L)) {
                return context.getString(com.galdalor.engagementchannels.core.R.string.shared_yesterday);
            }
            // Subtracting one day the same way detects tomorrow.
            if (DateUtils.isToday(date.getTime() - 86400000L)) {
                return context.getString(com.galdalor.engagementchannels.core.R.string.shared_tomorrow);
            }
        }
        // z2 selects the flag set that includes the year, otherwise the no-year set is used;
        // either result passes through toDisplayString before returning.
        if (z2) {
            return StringUtils3.toDisplayString(DateUtils.formatDateTime(context, date.getTime(), dateWithYearFlags));
        }
        return StringUtils3.toDisplayString(DateUtils.formatDateTime(context, date.getTime(), dateWithNoYearFlags));
    }

    public static String formatRelativeDateTime$default(RelativeDateFormatter2 relativeDateFormatter2, Context context, Date date, boolean z, boolean z2, int i, Object obj) {
        // Only bit 8 of the mask is honoured; when set, z2 is forced to true whatever value was
        // passed.
        if ((i & 8) != 0) {
            z2 = true;
        }
        return relativeDateFormatter2.formatRelativeDateTime(context, date, z, z2);
    }

    @Nullable
    public final Date parseIsoDateTime(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "date");
        // This and parseIsoOffsetDateTime differ only in the arguments given to
        // newIsoOffsetDateTimeInstance: true here, true and false there.
        return parseDate(str, newIsoOffsetDateTimeFormat());
    }

    @Nullable
    public final Date parseIsoOffsetDateTime(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "date");
        return parseDate(str, newIsoOffsetDateTimeNoMillisFormat());
    }

    @Nullable
    public final Date parseIsoLocalDateTime(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "date");
        return parseDate(str, newLocalDateTimeFormat());
    }

    @Nullable
    public final Date parseIsoDate(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "date");
        return parseDate(str, newIsoDateFormat());
    }

    @NotNull
    public final String formatIsoDateTime(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Uses the same formatter settings as parseIsoDateTime, so a string produced here is read
        // back by that method's formatter configuration.
        String formatted = newIsoOffsetDateTimeFormat().format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "dateAndTimeAndMilliseconds.format(date)");
        return formatted;
    }

    @NotNull
    public final String formatIsoZonedDateTime(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Unlike formatIsoDateTime, the formatter here is built with the UTC time zone.
        String formatted = newZonedDateTimeFormat().format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "dateAndTimeAndMillisecondsTimeZone.format(date)");
        return formatted;
    }

    @NotNull
    public final String formatIsoDateOnly(@NotNull Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String formatted = newIsoDateFormat().format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "dateOnly.format(date)");
        return formatted;
    }
}
