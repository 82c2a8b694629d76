/*
 * Turns a payment order's schedule frequency into display text. mapFrequencyLabel upper-cases the
 * frequency with Locale.ROOT and passes it to frequencyText. frequencyText maps the six names
 * DAILY, WEEKLY, BIWEEKLY, MONTHLY, QUARTERLY and YEARLY to string resources. A missing schedule
 * or frequency gives empty constant text. The shared INSTANCE serves as a one-argument function
 * whose invoke casts its argument and calls mapFrequencyLabel.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentFrequencyMapper extends Lambda implements Function1 {
    public static final PaymentFrequencyMapper INSTANCE = new PaymentFrequencyMapper();

    public PaymentFrequencyMapper() {
        super(1);
    }

    @NotNull
    public final DeferredText mapFrequencyLabel(@NotNull PaymentOrderViewData paymentOrderViewData) {
        String upperFrequency;
        Intrinsics.checkNotNullParameter(paymentOrderViewData, "paymentOrderViewData");
        ScheduleViewData schedule = paymentOrderViewData.getSchedule();
        String frequency;
        // Either a null schedule or a null frequency leads to the same empty result below.
        if (schedule == null || (frequency = schedule.getFrequency()) == null) {
            upperFrequency = null;
        } else {
            upperFrequency = frequency.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperFrequency, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        }
        if (upperFrequency == null) {
            // A constant empty text is returned instead of null, so callers always get a
            // DeferredText.
            return new DeferredText.Constant("");
        }
        return frequencyText(upperFrequency);
    }

    /**
     * Text for a frequency name, matched ignoring case; an unknown name gives empty text.
     */
    @NotNull
    public static DeferredText frequencyText(@NotNull String frequency) {
        // The frequency is upper-cased again so that direct callers of this public method may pass
        // any case: "Monthly" becomes "MONTHLY" and gets the monthly resource. When called from
        // mapFrequencyLabel, this second conversion changes nothing.
        switch (frequency.toUpperCase(Locale.ROOT)) {
            case "DAILY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_daily);
            case "WEEKLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_weekly);
            case "BIWEEKLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_biweekly);
            case "MONTHLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_monthly);
            case "QUARTERLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_quarterly);
            case "YEARLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_yearly);
            default:
                return new DeferredText.Constant("");
        }
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        return mapFrequencyLabel((PaymentOrderViewData) obj);
    }
}
