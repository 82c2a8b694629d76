package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class PaymentFrequencyMapper extends LambdaBase implements SingleArgBlock {
    /**
     * Holds no state, so the single INSTANCE can be shared.
     */
    public static final PaymentFrequencyMapper INSTANCE = new PaymentFrequencyMapper();

    public PaymentFrequencyMapper() {
        super(1);
    }

    /**
     * Matching ignores case. For example, "weekly" maps like "WEEKLY". A missing schedule, a
     * missing frequency or an unknown value gives empty text rather than an error.
     */
    @NotNull
    public final DeferredLabel mapFrequencyLabel(@NotNull PaymentOrderViewData paymentOrderViewData) {
        String upperFrequency;
        Intrinsics.p(paymentOrderViewData, "paymentOrderViewData");
        ScheduleViewData schedule = paymentOrderViewData.getSchedule();
        String frequency;
        if (schedule == null || (frequency = schedule.getFrequency()) == null) {
            upperFrequency = null;
        } else {
            // Locale.ROOT keeps the upper-casing independent of the device locale, so the case
            // labels always match.
            upperFrequency = frequency.toUpperCase(Locale.ROOT);
            Intrinsics.o(upperFrequency, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        }
        if (upperFrequency == null) {
            return new DeferredText.a("");
        }
        switch (upperFrequency) {
            case "DAILY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_daily, null, 2, null);
            case "WEEKLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_weekly, null, 2, null);
            case "BIWEEKLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_biweekly, null, 2, null);
            case "MONTHLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_monthly, null, 2, null);
            case "QUARTERLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_quarterly, null, 2, null);
            case "YEARLY":
                return new DeferredText.Resource(com.galdalor.android.retail.journey.payment.upcoming.R.string.upcoming_payments_frequency_yearly, null, 2, null);
            default:
                return new DeferredText.a("");
        }
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        return mapFrequencyLabel((PaymentOrderViewData) obj);
    }
}
