/*
 * Converts an OffsetDateTime into another time zone while keeping the same instant, and either
 * returns the local date-time there or formats it with a pattern. Each public function has a
 * $default companion that takes a bit mask. When bit 1 is set, the time zone argument was omitted
 * and the device default zone is used instead. Formatting failures are logged and turned into an
 * empty string rather than thrown.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class OffsetDateTimeUtils {
    @NotNull
    public static final LocalDateTime toLocalDateTimeInZone(@NotNull OffsetDateTime offsetDateTime, @NotNull TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(offsetDateTime, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // The legacy TimeZone is bridged to java.time through its id. The instant is kept and only
        // the wall clock moves, so 10:00 at offset +02:00 becomes 08:00 in UTC.
        LocalDateTime localDateTime = offsetDateTime.atZoneSameInstant(ZoneId.of(timeZone.getID())).toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "this.atZoneSameInstant(Z…ne.id)).toLocalDateTime()");
        return localDateTime;
    }

    public static LocalDateTime toLocalDateTimeInDefaultZone$default(OffsetDateTime offsetDateTime, TimeZone timeZone, int mask, Object obj) {
        // Mask bit 1 stands for the time zone parameter; with a mask of 0 the passed zone is used
        // as is.
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault()");
        }
        return toLocalDateTimeInZone(offsetDateTime, timeZone);
    }

    @NotNull
    public static final String formatInZone(@NotNull OffsetDateTime offsetDateTime, @NotNull TimeZone timeZone, @NotNull String requiredTimeFormat) {
        Intrinsics.checkNotNullParameter(offsetDateTime, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(requiredTimeFormat, "requiredTimeFormat");
        try {
            ZonedDateTime zonedDateTimeAtZoneSameInstant = offsetDateTime.atZoneSameInstant(ZoneId.of(timeZone.getID()));
            Intrinsics.checkNotNullExpressionValue(zonedDateTimeAtZoneSameInstant, "this.atZoneSameInstant(ZoneId.of(timeZone.id))");
            LocalDateTime localDateTime = zonedDateTimeAtZoneSameInstant.toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(localDateTime, "zoned.toLocalDateTime()");
            String formatted = DateTimeFormatter.ofPattern(requiredTimeFormat, Locale.getDefault()).format(localDateTime);
            Intrinsics.checkNotNullExpressionValue(formatted, "{\n        val zoned: Zon…rmat(localDateTime)\n    }");
            return formatted;
        } catch (Exception e2) {
            BBLogger.error(TypeNames.describeType(offsetDateTime), e2);
            return "";
        }
    }

    public static String formatInDefaultZone$default(OffsetDateTime offsetDateTime, TimeZone timeZone, String requiredTimeFormat, int mask, Object obj) {
        if ((mask & 1) != 0) {
            timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault()");
        }
        return formatInZone(offsetDateTime, timeZone, requiredTimeFormat);
    }
}
