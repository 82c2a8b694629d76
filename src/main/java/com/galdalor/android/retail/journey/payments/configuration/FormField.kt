package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

/**
 * Class represents each form field which can be added into [Form] step.
 */
public interface FormField {

    /**
     * Determines if the payment field should be included based on [PaymentJourneyConfiguration]
     * and [PaymentData]. Defaults to `true`.
     *
     * @param paymentData data of the current payment.
     * @param configuration [PaymentJourneyConfiguration] of the journey.
     */
    public fun displayCondition(
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
    ): Boolean = true
}
