package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration

/**
 * Configures the loan advance journey.
 *
 * Sets up the payment journey for loan advance scenarios:
 * - Displays account balance
 * - Defines 3-step journey flow: Form → Review → Completion
 *
 * @see LoanAdvanceBalanceConfigurationBlock
 * @see LoanAdvanceBusinessFunction
 * @see LoanAdvanceFormBlock
 * @see LoanAdvanceReviewBlock
 * @see LoanAdvanceCompletionBlock
 */
@PublishedApi
@Suppress("FunctionNaming")
internal val LoanAdvanceConfigurationBlock: PaymentJourneyConfiguration.Builder.() -> Unit = {
    setPaymentType("LOAN_ADVANCE")
    setBalanceConfiguration(BalanceConfiguration(LoanAdvanceBalanceConfigurationBlock))
    setBusinessFunction(LoanAdvanceBusinessFunction)
    setSteps(
        listOf(
            Form(LoanAdvanceFormBlock),
            Review(LoanAdvanceReviewBlock),
            Completion(LoanAdvanceCompletionBlock)
        )
    )
}
