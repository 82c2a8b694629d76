/*
 * Deferred text that renders a date as the today label, the yesterday label or a long localized
 * date, worked out against the current date each time it is resolved.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.TemporalAccessor;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RelativeDateText implements DeferredText {
    final TemporalAccessor temporal;

    @Override
    @NotNull
    public CharSequence resolve(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Today comes from the system clock and default time zone on every call, so the same
        // instance can read differently after midnight.
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1L);
        CharSequence label;
        // areEqual uses equals, so only a LocalDate can match; a LocalDateTime on today's date
        // does not match and goes to the formatted branch.
        if (Intrinsics.areEqual(this.temporal, today)) {
            label = context.getString(com.galdalor.android.retail.journey.pockets.R.string.pockets_details_transactions_labels_today);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026ransactions_labels_today)");
        } else if (Intrinsics.areEqual(this.temporal, yesterday)) {
            label = context.getString(com.galdalor.android.retail.journey.pockets.R.string.pockets_details_transactions_labels_yesterday);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.stri\u2026actions_labels_yesterday)");
        } else {
            // LONG style uses the formatter's default locale; a temporal lacking date fields makes
            // format throw DateTimeException.
            String text = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(this.temporal);
            Intrinsics.checkNotNullExpressionValue(text, "ofLocalizedDate(FormatStyle.LONG).format(temporal)");
            label = text;
        }

        return label;
    }

    public RelativeDateText(TemporalAccessor temporal) {
        this.temporal = temporal;
    }
}
