/*
 * Fills a PaymentJourneyConfiguration builder for a loan advance. It sets the payment type and
 * expanded title, shows each loan by its outstanding amount, names the business function, and
 * lists five steps: pick the loan, pick the receiving party, enter amount and schedule, review,
 * and complete. The object is itself a function of the builder, so a caller applies it by invoking
 * it on a builder, and it keeps no state.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import com.galdalor.deferredresources.DeferredText

internal object StepByStepLoanAdvanceConfiguration : (PaymentJourneyConfiguration.Builder) -> Unit {

    override operator fun invoke(builder: PaymentJourneyConfiguration.Builder) {
        builder.setPaymentType("LOAN_ADVANCE")

        builder.setExpandTitle(true)

        with(builder) {
            // Balance is set inline with the same outstanding-amount setting that
            // StepByStepLoanPaymentsBalance applies, so changing one does not change the other.
            setBalanceConfiguration(BalanceConfiguration { setLoanAccountBalanceType(LoanAccountBalanceType.OutstandingAmount(DeferredText.Resource(R.string.retail_payments_current_balance_header))) })

            // The lambda ignores its argument and always returns the same label.
            setBusinessFunction { "Loans Advance" }

            setSteps(
                listOf(
                    LoanPartySelection {
                        // Debitor marks the chosen loan as the side the money leaves, whereas the
                        // loan payment selection uses Creditor.
                        setRole(PaymentPartyRole.Debitor)
                        setTitle(DeferredText.Resource(R.string.retail_payments_from_loan_party_selector_header))
                        setErrorConfiguration(ErrorConfiguration {
                            setNoAccountsOpenedTitle(DeferredText.Resource(R.string.retail_payments_stateview_no_loan_accounts_opened_title))
                            setNoAccountsOpenedMessage(DeferredText.Resource(R.string.retail_payments_stateview_no_loan_accounts_opened_message))
                        })
                    },
                    ToPartySelection {
                        setTitle(DeferredText.Resource(R.string.retail_payments_loan_party_selector_header))
                    },
                    Form {
                        setTitle(DeferredText.Resource(R.string.retail_payments_form_step_loan_advance_title))
                        setFields(
                            listOf(
                                AmountInput { },
                                ScheduleSelector {
                                    // The sections come from defaultScheduleSections, which is
                                    // handed this ScheduleSelector builder itself.
                                    setSections(defaultScheduleSections(this))
                                }
                            )
                        )
                    },
                    Review { },
                    Completion { }
                )
            )
        }
    }

}
