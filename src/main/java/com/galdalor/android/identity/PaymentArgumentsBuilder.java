/*
 * Turns an upcoming payment order into PaymentData and sets it on the payment journey's argument
 * builder. Each side of the payment becomes a party only when the order has that side's account
 * id. The schedule is chosen in this order: a recurring schedule when the frequency is recognised,
 * then a later date when the requested execution date is after today, otherwise immediate. Dates
 * are converted in the device's default time zone.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyArguments;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.IdentificationType;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType;
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block that pre-fills the payment journey with an upcoming payment order, for editing it:
 * its parties, amount, description, schedule, type, additions and id.
 */
public final class PaymentArgumentsBuilder extends Lambda implements Function1 {
    final PaymentOrderViewData order;

    public PaymentArgumentsBuilder(@NotNull PaymentOrderViewData order) {
        super(1);
        this.order = order;
    }

    public final void configure(@NotNull PaymentJourneyArguments.Builder arguments) {
        Intrinsics.checkNotNullParameter(arguments, "$this$PaymentJourneyArguments");
        // Either party can be null when the order lacks that account id; the amount is passed as
        // the order holds it.
        PaymentData data = new PaymentData(
                party(order.getFromAccountId(), order.getFromAccountName(), order.getFromAccountNumber()),
                party(order.getRecipientAccountId(), order.getRecipientAccountName(), order.getRecipientAccountNumber()),
                order.getAmount());
        data.setMemo(order.getDescription());
        data.setPaymentOrderId(order.getId());
        data.setPaymentType(order.getPaymentType());
        data.setPaymentSchedule(schedule(order));
        Map<String, String> additions = order.getAdditions();
        if (additions != null) {
            // The order's additions are copied into the map PaymentData already holds, so a key
            // that is already present is overwritten; null additions are skipped.
            data.getAdditions().putAll(additions);
        }
        arguments.setPaymentData(data);
    }

    /**
     * A party known by id; the order does not tell the product kind, so it is a general account.
     * Null without an id.
     */
    @Nullable
    private static PaymentParty party(@Nullable String id, @Nullable String name, @Nullable String accountNumber) {
        // Without an id there is no party, even when a name or account number is known.
        if (id == null) {
            return null;
        }
        // The identification list is empty when the account number is null and otherwise holds
        // that one number.
        return new PaymentParty(id, name,
                CollectionsKt.listOfNotNull(accountNumber == null ? null : new IdentificationType.AccountNumber(accountNumber)),
                null, new PaymentPartyType.GeneralAccount(""));
    }

    /**
     * Recurring when the order has a schedule with a known frequency, later when it runs on a
     * future date, otherwise immediate.
     */
    @NotNull
    private static PaymentSchedule schedule(@NotNull PaymentOrderViewData order) {
        ScheduleViewData schedule = order.getSchedule();
        if (schedule != null) {
            // An unrecognised frequency does not stop the schedule: the code falls through to the
            // execution-date check below.
            PaymentSchedule.Recurring.TransferFrequency frequency = frequency(schedule.getFrequency());
            if (frequency != null) {
                PaymentSchedule.Recurring.Ending end;
                // An end date takes precedence over a payment count. For example, an end date
                // together with 12 payments gives Ending.On that date, 12 payments alone give
                // Ending.After(12), and neither gives Never.
                if (schedule.getEndDate() != null) {
                    end = new PaymentSchedule.Recurring.Ending.On(localDate(schedule.getEndDate()));
                } else if (schedule.getNumberOfPayments() != null) {
                    end = new PaymentSchedule.Recurring.Ending.After(schedule.getNumberOfPayments());
                } else {
                    end = PaymentSchedule.Recurring.Ending.Never.INSTANCE;
                }
                return new PaymentSchedule.Recurring(frequency, localDate(schedule.getStartDate()), end);
            }
        }
        Date date = order.getRequestedExecutionDate();
        // The comparison is strict: a date equal to today's local date gives Immediate, and only
        // tomorrow or later gives Later.
        if (date != null && localDate(date).isAfter(LocalDate.now())) {
            return new PaymentSchedule.Later(localDate(date));
        }
        return PaymentSchedule.Immediate.INSTANCE;
    }

    @Nullable
    private static PaymentSchedule.Recurring.TransferFrequency frequency(@NotNull String value) {
        // Upper-casing with Locale.ROOT makes the match case-insensitive without locale-specific
        // rules, so "monthly" maps to Monthly. Any value not listed, such as "ANNUALLY", gives
        // null.
        switch (value.toUpperCase(Locale.ROOT)) {
            case "DAILY":
                return PaymentSchedule.Recurring.TransferFrequency.Daily.INSTANCE;
            case "WEEKLY":
                return PaymentSchedule.Recurring.TransferFrequency.Weekly.INSTANCE;
            case "BIWEEKLY":
                return PaymentSchedule.Recurring.TransferFrequency.Biweekly.INSTANCE;
            case "MONTHLY":
                return PaymentSchedule.Recurring.TransferFrequency.Monthly.INSTANCE;
            case "QUARTERLY":
                return PaymentSchedule.Recurring.TransferFrequency.Quarterly.INSTANCE;
            case "YEARLY":
                return PaymentSchedule.Recurring.TransferFrequency.Yearly.INSTANCE;
            default:
                return null;
        }
    }

    @NotNull
    private static LocalDate localDate(@NotNull Date date) {
        // The calendar day depends on the device zone, so an instant close to midnight can give
        // different dates on devices in different zones.
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for an argument that is not a
        // PaymentJourneyArguments.Builder.
        configure((PaymentJourneyArguments.Builder) o);
        return Unit.INSTANCE;
    }
}
