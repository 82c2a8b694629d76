/*
 * Formats dates in the medium localized style of the default locale. It caches one formatter and
 * rebuilds it only when the default locale no longer equals that formatter's locale.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.time.format.FormatStyle;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedDateFormatter implements TemporalFormatter {

    /**
     * Built at construction for the default locale at that moment. DecimalStyle.ofDefaultLocale
     * makes the digits follow that same locale.
     */
    private DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withDecimalStyle(DecimalStyle.ofDefaultLocale());

    @Override
    @NotNull
    public String format(@NotNull TemporalAccessor temporal) {
        Intrinsics.checkNotNullParameter(temporal, "temporal");
        // Rebuild the formatter when the default locale has changed
        if (!Intrinsics.areEqual(formatter.getLocale(), Locale.getDefault())) {
            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withDecimalStyle(DecimalStyle.ofDefaultLocale());
        }
        // Throws DateTimeException when temporal lacks the year, month or day fields the medium
        // date style needs, for example a LocalTime.
        String format = formatter.format(temporal);
        Intrinsics.checkNotNullExpressionValue(format, "dateTimeFormatter.format(temporal)");
        return format;
    }
}
