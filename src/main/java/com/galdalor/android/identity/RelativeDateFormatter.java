/*
 * Formats message timestamps for display as deferred text. A date becomes today, yesterday, or an
 * on-prefixed short localized date, and a time becomes a short localized time of day.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.time.format.FormatStyle;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RelativeDateFormatter implements RtcDateTimeFormatter {
    @Override // com.galdalor.android.identity.RtcDateTimeFormatter
    @NotNull
    public DeferredText formatDate(@NotNull LocalDateTime localDateTime, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(localDateTime, "localDateTime");
        Intrinsics.checkNotNullParameter(context, "context");
        LocalDate localDate = localDateTime.toLocalDate();
        // Both comparisons use the device's default time zone through LocalDate.now, and any other
        // day, including a future one, falls to the last branch.
        LocalDate now = LocalDate.now();
        LocalDate minusDays = LocalDate.now().minusDays(1L);
        if (localDate.isEqual(now)) {
            return new DeferredText.Resource(com.galdalor.android.retail.journey.rtc.R.string.rtc_screen_message_date_today);
        }
        if (localDate.isEqual(minusDays)) {
            return new DeferredText.Resource(com.galdalor.android.retail.journey.rtc.R.string.rtc_screen_message_date_yesterday);
        }
        // The prefix is resolved here with the given context, so the result is fixed text; a
        // message from three days ago yields the resolved on-text, a space, then the date in the
        // default locale's short style.
        String prefix = new DeferredText.Resource(com.galdalor.android.retail.journey.rtc.R.string.rtc_screen_message_date_on).resolve(context).toString();
        return new DeferredText.Constant(prefix + " " + localDateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withDecimalStyle(DecimalStyle.ofDefaultLocale())));
    }

    @Override // com.galdalor.android.identity.RtcDateTimeFormatter
    @NotNull
    public DeferredText formatTime(@NotNull LocalDateTime localDateTime, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(localDateTime, "localDateTime");
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the time part is formatted and the date is dropped; digits follow the default
        // locale's DecimalStyle.
        String format = localDateTime.toLocalTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withDecimalStyle(DecimalStyle.ofDefaultLocale()));
        Intrinsics.checkNotNullExpressionValue(format, "formattedTime");
        return new DeferredText.Constant(format);
    }
}
