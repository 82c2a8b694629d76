/*
 * Singleton that renders an account-details OffsetDateTime as a localized long-style date and
 * wraps it as constant DeferredText.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LongDateFormatter implements DeferredTextProvider13 {
    @NotNull
    public static final LongDateFormatter instance = new LongDateFormatter();
    /**
     * Built once at class load, so it keeps the default format locale of that moment; the
     * date-only LONG style leaves out the time and the offset.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);

    private LongDateFormatter() {
    }

    @Override
    @NotNull
    public DeferredText resolve(@NotNull AccountDetailsOffsetDateTimeFormatterParams accountDetailsOffsetDateTimeFormatterParams) {
        Intrinsics.checkNotNullParameter(accountDetailsOffsetDateTimeFormatterParams, "params");
        String format = dateFormatter.format(accountDetailsOffsetDateTimeFormatterParams.getOffsetDateTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateTimeFormatter.format(params.offsetDateTime)");
        // The text is already formatted, so a later change of locale does not alter it.
        return new DeferredText.Constant(format);
    }
}
