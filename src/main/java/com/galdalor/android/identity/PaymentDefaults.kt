package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.FrequencyOption
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.PaymentSchedule

/**
 * Default values of PaymentJourneyConfiguration.Builder: the frequency and recurring-ending
 * filters and the business function used to load the payment parties.
 */
object PaymentDefaults {

    /**
     * A filter that offers the given frequency options for every payment.
     */
    fun frequencyOptionsFilter(options: Set<FrequencyOption>): (PaymentData) -> Set<FrequencyOption> = { options }

    /**
     * A filter that offers the given recurring ending options for every payment.
     */
    fun recurringEndingOptionsFilter(
        options: Set<PaymentSchedule.Recurring.Ending>,
    ): (PaymentData) -> Set<PaymentSchedule.Recurring.Ending> = { options }

    /**
     * Loan payments and loan advances have their own business functions; every other payment
     * type loads its parties with the arrangements' default one.
     */
    fun defaultBusinessFunction(paymentData: PaymentData): String = when (paymentData.paymentType) {
        "LOAN_PAYMENT" -> "Loans Payment"
        "LOAN_ADVANCE" -> "Loans Advance"
        else -> "Product Summary"
    }
}
