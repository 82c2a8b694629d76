/*
 * Zero-argument initializer that builds a new localized medium-style date formatter on every call.
 * LocalizedMediumDateFormatter passes it to lazy, so it runs once per formatter object.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateTimeFormatterProvider extends Lambda implements Function0 {
    public static final DateTimeFormatterProvider INSTANCE = new DateTimeFormatterProvider();

    public DateTimeFormatterProvider() {
        super(0);
    }

    @Override
    public final DateTimeFormatter invoke() {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
    }
}
