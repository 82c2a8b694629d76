package com.galdalor.android.identity;

import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * The date formatter that the product summary DTOs write and read their date-time fields with:
 * ISO 8601 with milliseconds and offset, in UTC.
 */
public final class DateFormatters {

    private DateFormatters() {
    }

    @NotNull
    public static DateFormatter6 getDateFormatter() {
        return new DateFormatter3("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", TimeZone.getTimeZone("UTC"));
    }
}
