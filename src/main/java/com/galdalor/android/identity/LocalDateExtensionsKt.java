/*
 * Converts a LocalDate to epoch milliseconds at midnight UTC, whatever the device time zone. The
 * epoch day gives 0 and the next day gives 86400000.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalDateExtensionsKt {
    public static final long toEpochMillis(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        return localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }
}
