/*
 * Turns upcoming payment data into display strings. Amounts go through a currency NumberFormat.
 * Dates go through formatDateText, which swaps in configured yesterday, today and tomorrow texts
 * unless raw dates are enabled. describePayment and getPaymentDateText branch on the payment mode
 * through PaymentModeSwitchMap, where case 1 takes the single-date path and other modes use the
 * schedule. Day checks compare against CurrentDateProvider's current date. Each Defaults method
 * builds a configuration from an empty block when its mask bit marks the configuration as omitted.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.content.Context;

import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentMode;
import com.galdalor.deferredresources.DeferredText;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpcomingPaymentFormatter {

    /**
     * Shared result for absent payments, dates or schedules.
     */
    @NotNull
    private static final String emptyString = "";

    @NotNull
    public static final String formatAmount(@NotNull Amount3 amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Layout and symbol placement follow the default locale while the currency comes from the
        // amount; Currency.getInstance throws IllegalArgumentException for an unknown code.
        NumberFormat currencyFormat = getCurrencyFormat(amount.getCurrency());
        String format = currencyFormat.format(amount.getValue());
        Intrinsics.checkNotNullExpressionValue(format, "getCurrencyFormat(amount…ncy).format(amount.value)");
        return format;
    }

    @NotNull
    public static final String describePayment(
            @NotNull Context context,
            @Nullable PaymentOrderViewData $this$describePayment,
            @NotNull UpcomingPaymentsAppConfiguration configuration
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");

        // A null payment has no description and gives the empty text.
        if ($this$describePayment == null) {
            return emptyString;
        }

        String text;

        PaymentMode mode = $this$describePayment.getMode();
        // A null mode maps to -1, so it takes the schedule branch like every mode other than case
        // 1.
        if ((mode == null ? -1 : PaymentModeSwitchMap.$SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode[mode.ordinal()]) == 1) {
            text = getOneTimeText(context, $this$describePayment, $this$describePayment.getSchedule(), configuration);
        } else {
            ScheduleViewData schedule = $this$describePayment.getSchedule();
            // Outside case 1, a payment without a schedule has no description.
            if (schedule != null) {
                text = buildScheduleText(configuration, context, $this$describePayment, schedule);

                if (text == null) {
                    text = emptyString;
                }
            } else {
                text = emptyString;
            }
        }

        return text != null ? text : emptyString;
    }

    // Default-argument bridge: bit 4 of mask means the configuration was omitted.
    public static String describePaymentDefaults(
            Context context,
            PaymentOrderViewData paymentOrderViewData,
            UpcomingPaymentsAppConfiguration upcomingPaymentsConfiguration,
            int mask,
            Object marker
    ) {
        if ((mask & 4) != 0) {
            upcomingPaymentsConfiguration = ConfigBuilders9.build(EmptyConfigBlockA.INSTANCE);
        }
        return describePayment(context, paymentOrderViewData, upcomingPaymentsConfiguration);
    }

    @Nullable
    public static final String getPaymentDateText(
            @NotNull PaymentOrderViewData payment,
            @NotNull Context context,
            @NotNull UpcomingPaymentsAppConfiguration configuration
    ) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");

        PaymentMode mode = payment.getMode();
        // Only cases 1 and 2 produce a date here; a null mode or any other case returns null.
        int resolvedMode = mode == null ? -1 : PaymentModeSwitchMap.$SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode[mode.ordinal()];

        if (resolvedMode == 1) {
            String resolvedDate = null;

            ScheduleViewData schedule = payment.getSchedule();

            // Case 1 prefers the schedule's next execution date and otherwise falls back to the
            // requested date, which formats to empty text when null.
            if (schedule != null) {
                Date nextExecutionDate = schedule.getNextExecutionDate();
                if (nextExecutionDate != null) {
                    resolvedDate = formatDateText(nextExecutionDate, configuration).resolve(context).toString();
                }
            }

            if (resolvedDate == null) {
                return formatDateText(payment.getRequestedExecutionDate(), configuration).resolve(context).toString();
            }

            return resolvedDate;
        }

        if (resolvedMode != 2) {
            return null;
        }

        ScheduleViewData scheduleViewData = payment.getSchedule();

        if (scheduleViewData != null) {
            Date nextExecutionDate = scheduleViewData.getNextExecutionDate();
            if (nextExecutionDate != null) {
                String text = formatDateText(nextExecutionDate, configuration).resolve(context).toString();

                if (text != null) {
                    return text;
                }
            }
        }

        // Case 2 falls back to the requested date only when it is today or later; for example, a
        // requested date of yesterday with no next execution date returns null.
        if (isTodayOrFuture(payment.getRequestedExecutionDate())) {
            return formatDateText(payment.getRequestedExecutionDate(), configuration).resolve(context).toString();
        }

        return null;
    }

    // Default-argument bridge: bit 4 of mask means the configuration was omitted.
    public static String getPaymentDateTextDefaults(
            PaymentOrderViewData paymentOrderViewData,
            Context context,
            UpcomingPaymentsAppConfiguration upcomingPaymentsConfiguration,
            int mask,
            Object marker
    ) {
        if ((mask & 4) != 0) {
            upcomingPaymentsConfiguration = ConfigBuilders9.build(EmptyConfigBlockB.INSTANCE);
        }
        return getPaymentDateText(paymentOrderViewData, context, upcomingPaymentsConfiguration);
    }

    public static final NumberFormat getCurrencyFormat(@NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // getCurrencyInstance uses the default locale for number layout; setCurrency changes only
        // the currency used.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setCurrency(Currency.getInstance(currencyCode));
        return currencyFormat;
    }

    public static final NumberFormat getLocaleCurrencyFormat(@NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        // Only the currency comes from the given locale; Currency.getInstance throws
        // IllegalArgumentException when the locale's country has no supported currency.
        currencyFormat.setCurrency(Currency.getInstance(locale));
        return currencyFormat;
    }

    public static final boolean isToday(@NotNull Date $this$isToday) {
        Intrinsics.checkNotNullParameter($this$isToday, "<this>");
        CurrentDateProvider provider = CurrentDateProvider.INSTANCE;
        // Compares day values from CurrentDateProvider, so the time of day does not affect the
        // result.
        return provider.currentLocalDate().isEqual(provider.toLocalDate3($this$isToday));
    }

    public static final boolean isTomorrow(@NotNull Date $this$isTomorrow) {
        Intrinsics.checkNotNullParameter($this$isTomorrow, "<this>");
        CurrentDateProvider provider = CurrentDateProvider.INSTANCE;
        // Adds one day to the current date, so only the following day matches.
        return provider.currentLocalDate().plusDays(1L).isEqual(provider.toLocalDate3($this$isTomorrow));
    }

    public static final boolean isYesterday(@NotNull Date $this$isYesterday) {
        Intrinsics.checkNotNullParameter($this$isYesterday, "<this>");
        CurrentDateProvider provider = CurrentDateProvider.INSTANCE;
        return provider.currentLocalDate().minusDays(1L).isEqual(provider.toLocalDate3($this$isYesterday));
    }

    @NotNull
    public static final DeferredText formatDateText(
            @Nullable Date date,
            @NotNull UpcomingPaymentsAppConfiguration configuration
    ) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Null gives the empty constant, which buildScheduleText then treats as a missing first
        // date.
        if (date == null) {
            return new DeferredText.Constant(emptyString);
        }

        Locale locale = Locale.getDefault();
        // Short month name, day and four-digit year, in the default locale.
        String formatted = new SimpleDateFormat("MMM d, yyyy", locale).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(\"MMM d,…etDefault()).format(this)");

        DeferredText rawText = new DeferredText.Constant(formatted);

        // With raw dates enabled, no relative wording is used, even for today.
        if (configuration.getShowRawDates()) {
            return rawText;
        }

        // Yesterday, today and tomorrow are distinct days, so at most one of these checks matches;
        // any other date keeps the formatted text.
        if (isYesterday(date)) {
            return configuration.getYesterday();
        }

        if (isToday(date)) {
            return configuration.getToday();
        }

        if (isTomorrow(date)) {
            return configuration.getTomorrow();
        }

        return rawText;
    }

    // Default-argument bridge: bit 1 of mask means the configuration was omitted.
    public static DeferredText formatDateTextDefaults(
            Date date,
            UpcomingPaymentsAppConfiguration upcomingPaymentsConfiguration,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            upcomingPaymentsConfiguration = ConfigBuilders9.build(EmptyConfigBlockC.INSTANCE);
        }
        return formatDateText(date, upcomingPaymentsConfiguration);
    }

    private static final String buildScheduleText(
            UpcomingPaymentsAppConfiguration configuration,
            Context context,
            PaymentOrderViewData $this$describePayment,
            ScheduleViewData scheduleViewData
    ) {
        // A schedule with frequency ONCE is described as a single date even when the mode is not
        // case 1.
        if (Intrinsics.areEqual(scheduleViewData.getFrequency(), "ONCE")) {
            return getOneTimeText(context, $this$describePayment, scheduleViewData, configuration);
        }

        Date nextExecutionDate = scheduleViewData.getNextExecutionDate();
        if (nextExecutionDate == null) {
            // Without a next execution date, the requested date is used only if it is today or
            // later; otherwise it becomes null and formats to empty text.
            nextExecutionDate = isTodayOrFuture($this$describePayment.getRequestedExecutionDate()) ? $this$describePayment.getRequestedExecutionDate() : null;
        }

        String resolvedFirstDate = formatDateText(nextExecutionDate, configuration).resolve(context).toString();
        String resolvedFrequency = ((DeferredText) configuration.getFrequencyText().invoke(scheduleViewData.getFrequency())).resolve(context).toString();
        String resolvedEndDate = formatDateText(scheduleViewData.getEndDate(), configuration).resolve(context).toString();

        // The check runs on the resolved string, so a configured relative text that resolves blank
        // also counts as no first date.
        boolean hasFirstDate = !StringsKt.isBlank(resolvedFirstDate);
        // End date presence uses the raw value, not its resolved text.
        boolean hasEndDate = scheduleViewData.getEndDate() != null;

        String finalText;

        // The four branches cover the first-date and end-date combinations; for example, a first
        // date with no end date uses getScheduleDateRecurring with the date text and frequency
        // text.
        if (!hasFirstDate && hasEndDate) {
            finalText = configuration.getUpcomingPaymentScreen().getScheduleRecurringUntil().format(
                    context,
                    resolvedFrequency,
                    resolvedEndDate
            );
        } else if (hasFirstDate && !hasEndDate) {
            finalText = configuration.getUpcomingPaymentScreen().getScheduleDateRecurring().format(
                    context,
                    resolvedFirstDate,
                    resolvedFrequency
            );
        } else if (!hasFirstDate && !hasEndDate) {
            finalText = configuration.getUpcomingPaymentScreen().getScheduleRecurring().format(
                    context,
                    resolvedFrequency
            );
        } else {
            finalText = configuration.getUpcomingPaymentScreen().getScheduleDateRecurringUntil().format(
                    context,
                    resolvedFirstDate,
                    resolvedFrequency,
                    resolvedEndDate
            );
        }

        // Trimming removes leading or trailing whitespace the templates leave around their filled
        // parts.
        return StringsKt.trim(finalText).toString();
    }

    private static final String getOneTimeText(
            Context context,
            PaymentOrderViewData $this$getOneTimeText,
            ScheduleViewData scheduleViewData,
            UpcomingPaymentsAppConfiguration configuration
    ) {
        Date date;

        // The schedule's next execution date wins when present; otherwise the requested date is
        // used, and a null there yields empty text.
        if (scheduleViewData != null && (date = scheduleViewData.getNextExecutionDate()) != null) {
            return StringsKt.trim(formatDateText(date, configuration).resolve(context)).toString();
        }

        date = $this$getOneTimeText.getRequestedExecutionDate();

        return StringsKt.trim(formatDateText(date, configuration).resolve(context)).toString();
    }

    /**
     * A null date is never today or future. A date on the current day counts through isToday, even
     * if its time has passed. Other dates must be strictly after the current instant from
     * Calendar.
     */
    private static final boolean isTodayOrFuture(Date requestedExecutionDate) {
        boolean condition = false;

        if (requestedExecutionDate != null) {
            condition = UpcomingPaymentFormatter.isToday(requestedExecutionDate);
        }

        if (condition) {
            return true;
        }

        return requestedExecutionDate != null && Calendar.getInstance().getTime().before(requestedExecutionDate);
    }
}
