package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Frequency that payments can be configured to be recurring, e.g. Daily, Weekly, etc.
 */
public sealed class FrequencyOption(
    public open val label: DeferredText,
    public open val defaultSelected: Boolean,
    internal val transferFrequency: PaymentSchedule.Recurring.TransferFrequency,
) {

    /**
     * Represents a payment with a daily recurrence.
     */
    @DataApi
    public class Daily(
        override val label: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_daily_option),
        override val defaultSelected: Boolean = false,
    ) : FrequencyOption(label, defaultSelected, PaymentSchedule.Recurring.TransferFrequency.Daily)

    /**
     * Represents a payment with a weekly recurrence.
     */
    @DataApi
    public class Weekly(
        override val label: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_weekly_option),
        override val defaultSelected: Boolean = false,
    ) : FrequencyOption(label, defaultSelected, PaymentSchedule.Recurring.TransferFrequency.Weekly)

    /**
     * Represents a payment with a biweekly (every 2 weeks) recurrence.
     */
    @DataApi
    public class Biweekly(
        override val label: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_biweekly_option),
        override val defaultSelected: Boolean = false,
    ) : FrequencyOption(label, defaultSelected, PaymentSchedule.Recurring.TransferFrequency.Biweekly)

    /**
     * Represents a payment with a monthly recurrence.
     */
    @DataApi
    public class Monthly(
        override val label: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_monthly_option),
        override val defaultSelected: Boolean = false,
    ) : FrequencyOption(label, defaultSelected, PaymentSchedule.Recurring.TransferFrequency.Monthly)

    /**
     * Represents a payment with a quarterly (every 3 months) recurrence.
     */
    @DataApi
    public class Quarterly(
        override val label: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_quarterly_option),
        override val defaultSelected: Boolean = false,
    ) : FrequencyOption(label, defaultSelected, PaymentSchedule.Recurring.TransferFrequency.Quarterly)

    /**
     * Represents a payment with a yearly recurrence.
     */
    @DataApi
    public class Yearly(
        override val label: DeferredText = DeferredText.Resource(R.string.retail_payments_schedule_field_yearly_option),
        override val defaultSelected: Boolean = false,
    ) : FrequencyOption(label, defaultSelected, PaymentSchedule.Recurring.TransferFrequency.Yearly)
}
