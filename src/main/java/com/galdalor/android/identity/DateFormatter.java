/*
 * Singleton of date and time formatting helpers. Most methods pass the date's epoch milliseconds
 * and the given context to DateUtils.formatDateTime with a fixed flag set. The label-based methods
 * delegate to DateLabelFormatter and decide only whether a year or the full date is shown. The
 * not-null checks at the top of each method throw on null arguments before any formatting.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
   @NotNull
   public static final DateFormatter INSTANCE;
   private static final long JUST_NOW_LIMIT_IN_MINUTES = 5L;

   private DateFormatter() {
   }

   @NotNull
   public final String formatCurrentTime(@NotNull String format) {
      Intrinsics.checkNotNullParameter(format, "format");
      // A new formatter is created per call with the default locale, so no instance is shared
      // between threads; an invalid pattern makes the constructor throw IllegalArgumentException.
      SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
      String formatted = dateFormat.format(Calendar.getInstance().getTime());
      Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(format,\u2026endar.getInstance().time)");
      return formatted;
   }

   @NotNull
   public final String formatDateWithTime(@NotNull Context context, @NotNull Date date, boolean showFullDate) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(date, "date");
      // The date part may be null, and concatenation then produces the text "null" before the
      // separator.
      String dateText = this.formatDateWithMode(context, date, showFullDate);
      String timeText = DateUtils.formatDateTime(context, date.getTime(), 1);
      return (dateText + " - " + timeText);
   }

   @Nullable
   public final String formatRelativeTime(@NotNull Context context, @NotNull Date date) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(date, "date");
      Date currentTime = new Date();
      long timeDiff = currentTime.getTime() - date.getTime();
      // The difference is truncated to whole minutes: a date 299999 ms in the past gives 4 and
      // counts as just now, while one 300000 ms back gives 5 and gets the dated label. A future
      // date gives a negative difference and also gets the dated label.
      return TimeUnit.MINUTES.convert(timeDiff, TimeUnit.MILLISECONDS) < 5L && timeDiff >= 0L
              ? context.getString(com.galdalor.engagementchannels.core.R.string.shared_just_now) : this.formatDateWithYearIfNeeded(context, date);
   }

   @NotNull
   public final String formatDateTimeOrNa(@NotNull Context context, @NotNull Date date) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(date, "date");
      String dateTime = StringUtils3.nullIfEmpty(DateUtils.formatDateTime(context, date.getTime(), 65544));
      // Whenever StringUtils3.nullIfEmpty returns null, the fixed text "NA" is returned instead.
      return dateTime == null ? "NA" : dateTime;
   }

   @Nullable
   public final String formatTime(@NotNull Context context, @NotNull Date date) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(date, "date");
      return DateUtils.formatDateTime(context, date.getTime(), 4);
   }

   @NotNull
   public final String formatSmartDate(@NotNull Context context, @NotNull Date date) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(date, "date");
      // Flag choice traced: a date today uses 1, another day in the current year uses 21, and any
      // other year uses 17. Years are compared with Date.getYear, which reads both dates in the
      // default time zone.
      int flags = DateUtils.isToday(date.getTime()) ? 1 : (date.getYear() == (new Date()).getYear() ? 21 : 17);
      String formatted = DateUtils.formatDateTime(context, date.getTime(), flags);
      Intrinsics.checkNotNullExpressionValue(formatted, "formatDateTime(context, date.time, flags)");
      return formatted;
   }

   @Nullable
   public final String formatDateWithYearIfNeeded(@NotNull Context context, @NotNull Date date) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(date, "date");
      // Both calendars use the default time zone and locale, so the year comparison follows the
      // device settings.
      Calendar currentCalendar = Calendar.getInstance();
      Calendar dateCalendar = Calendar.getInstance();
      dateCalendar.setTime(date);
      // the year is shown only when the date lies in another year than now
      boolean showYear = currentCalendar.get(1) != dateCalendar.get(1);
      return DateLabelFormatter.INSTANCE.formatLabel(context, date, true, showYear);
   }

   @Nullable
   public final String formatDateWithMode(@NotNull Context context, @NotNull Date date, boolean showFullDate) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(date, "date");
      Calendar.getInstance().setTime(date);
      // showFullDate is passed straight through as the last DateLabelFormatter argument, while the
      // first boolean is always true here.
      return DateLabelFormatter.INSTANCE.formatLabel(context, date, true, showFullDate);
   }

   @NotNull
   public final String formatDateOrNa(@NotNull Context context, @NotNull Date date) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(date, "date");
      // Same "NA" fallback as formatDateTimeOrNa, with a different flag set.
      String dateTime = StringUtils3.nullIfEmpty(DateUtils.formatDateTime(context, date.getTime(), 65540));
      return dateTime == null ? "NA" : dateTime;
   }

   static {
      DateFormatter instance = new DateFormatter();
      INSTANCE = instance;
   }
}
