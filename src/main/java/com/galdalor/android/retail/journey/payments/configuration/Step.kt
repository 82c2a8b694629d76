package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

/**
 * Implement this interface when creating a custom step in a payment journey.
 */
public interface Step {
    /**
     * Specifies if the current step is relevant to the user so it is actually displayed.
     * This could be the case if there's no point in showing this step to the user
     * given the current payment data.
     *
     * @param paymentData The current payment data.
     * @param configuration The current payment journey configuration.
     * @return `true` if the step is relevant, `false` otherwise.
     */
    public fun launchCondition(paymentData: PaymentData, configuration: PaymentJourneyConfiguration): Boolean = true
}
