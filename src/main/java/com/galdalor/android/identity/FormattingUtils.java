/*
 * Static helpers for display text: IBAN grouping, masking all but the last four characters,
 * seconds-to-milliseconds conversion, and long-date short-time formatting. The $default variants
 * take a bit mask in which each set bit replaces one argument with its default.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormattingUtils {
    public static String formatDateTime$default(long millis, TimeZone timeZone, int mask, Object obj) {
        if ((mask & 2) != 0) {
            timeZone = null;
        }
        return formatDateTime(millis, timeZone);
    }

    public static final long toMillis(long seconds) {
        return seconds * 1000;
    }

    @NotNull
    public static final String formatIban(@NotNull String iban) {
        Intrinsics.checkNotNullParameter(iban, "iban");
        // Spaces are removed and the rest is split into groups of four joined by single spaces,
        // with limit -1 meaning no truncation: "GB82WEST1234" becomes "GB82 WEST 1234".
        return CollectionsKt.joinToString(StringsKt.chunked(StringsKt.replace(iban, " ", "", false), 4), " ", "", "", -1, "...", null);
    }

    @NotNull
    public static final String maskExceptLastFour(@NotNull String value, char maskChar, char separator) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        String lastFour = StringsKt.takeLast(value, 4);
        // Input length is ignored, and the result is always three masked groups plus the last
        // four: ("1234567890123456", '*', '-') gives "****-****-****-3456", and "12" gives
        // "****-****-****-12".
        return (StringsKt.repeat(StringsKt.repeat(String.valueOf(maskChar), 4) + separator, 3) + lastFour);
    }

    public static String maskExceptLastFour$default(String value, char maskChar, char separator, int mask, Object obj) {
        if ((mask & 1) != 0) {
            maskChar = 8226;
        }
        if ((mask & 2) != 0) {
            separator = ' ';
        }
        return maskExceptLastFour(value, maskChar, separator);
    }

    @NotNull
    public static final String formatDateTime(long millis, @Nullable TimeZone timeZone) {
        // Uses the default locale, and the default time zone unless one is given.
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
        if (timeZone != null) {
            dateFormat.setTimeZone(timeZone);
        }
        String format = dateFormat.format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(format, "dateFormatter.format(date)");
        return format;
    }
}
