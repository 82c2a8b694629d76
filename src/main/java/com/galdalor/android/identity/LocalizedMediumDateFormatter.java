/*
 * Formats dates in the localized medium style. The underlying formatter is created on first use
 * through a lazy value and reused afterwards.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocalizedMediumDateFormatter implements TemporalFormatter {
    @NotNull
    private final Lazy dateTimeFormatter;

    public LocalizedMediumDateFormatter() {
        // LazyKt.lazy is synchronized, so concurrent first calls still create only one formatter,
        // whose locale is the default at that moment.
        this.dateTimeFormatter = LazyKt.lazy(DateTimeFormatterProvider.INSTANCE);
    }

    private final DateTimeFormatter getDateTimeFormatter() {
        return (DateTimeFormatter)this.dateTimeFormatter.getValue();
    }

    @Override
    @NotNull
    public String format(@NotNull TemporalAccessor temporal) {
        Intrinsics.checkNotNullParameter(temporal, "temporal");
        // Throws DateTimeException when the temporal lacks the date fields the style needs, as a
        // bare time does.
        String formatted = this.getDateTimeFormatter().format(temporal);
        Intrinsics.checkNotNullExpressionValue(formatted, "dateTimeFormatter.format(temporal)");
        return formatted;
    }
}
