package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import org.jetbrains.annotations.NotNull;

public final class LongDateFormatter implements DeferredTextProvider13 {
    @NotNull
    public static final LongDateFormatter instance = new LongDateFormatter();
    /**
     * LONG localized date only, so time and offset are dropped. The locale is fixed when the class
     * loads.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);

    private LongDateFormatter() {
    }

    @Override
    @NotNull
    public DeferredText resolve(@NotNull AccountDetailsOffsetDateTimeFormatterParams accountDetailsOffsetDateTimeFormatterParams) {
        RuntimeChecks.checkParameter(accountDetailsOffsetDateTimeFormatterParams, "params");
        // Throws if the value lacks date fields.
        String format = dateFormatter.format(accountDetailsOffsetDateTimeFormatterParams.getOffsetDateTime());
        RuntimeChecks.checkExpressionValue(format, "dateTimeFormatter.format(params.offsetDateTime)");
        return new DeferredText.a(format);
    }
}
