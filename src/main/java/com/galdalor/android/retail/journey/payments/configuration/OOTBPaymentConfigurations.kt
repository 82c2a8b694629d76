package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.getAmountReviewOptionText
import com.galdalor.android.identity.getLoanPaymentScheduleSelectorSections
import com.galdalor.android.identity.loanPaymentOptions
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText

/**
 * Represents the payments journey configuration settings for loan payments configuration composed of a step by step
 * payment process.
 *
 * A loan payment type steps by step journey process will be composed of six steps:
 * 1) A [LoanPartySelection] step to display a list of loan parties
 * 2) A [FromPartySelection] step to display a list of funding accounts belonging to the selected loan party
 * 3) A [PaymentOptionSelection] step to display a list of available payment options
 * 4) A [Form] step to select the payment schedule
 * 5) A [Review] step to display the details of the entire process inputs in a read only way
 * 6) A [Completion] step to display a completion animation and optional further actions.
 */
public val stepByStepLoanPaymentsConfiguration: PaymentJourneyConfiguration = PaymentJourneyConfiguration {

    paymentType = "LOAN_PAYMENT"

    expandTitle = true

    balanceConfiguration = BalanceConfiguration { fundingAccountAsset ->

        val balance = fundingAccountAsset.availableBalance

        // A null available balance gets a fixed fallback text instead of the template, so no null
        // is ever passed as a format argument.
        if (balance != null) {

            // Args are positional: the funding account text fills the template's first slot and
            // the balance its second, so keep this order in step with the string resource.
            DeferredText.Resource(
                resId = R.string.retail_payments_balance_for_specific_account_template,
                args = listOf(accountHelper.getFundingAccount(fundingAccountAsset), balance)
            )
        } else {

            DeferredText.Resource(R.string.retail_payments_balance_for_configuration_null_balances_text)
        }
    }

    businessFunction = createPayment

    // List order is the journey order given above; moving an entry moves that step, so the Review
    // fields assume the Form and option steps come first.
    steps = listOf(

        LoanPartySelection {

        },

        FromPartySelection {

            title =

            DeferredText.Resource(R.string.retail_payments_from_loan_party_selector_header)
        },

        loanPaymentOptions().buildUpon {

            title = DeferredText.Resource(R.string.retail_payments_payment_option_selection_step_title)
        },

        Form {

            title = DeferredText.Resource(R.string.retail_payments_form_step_loan_payment_title)

            fields = listOf(

                ScheduleSelector {

                    // Sections are built against this selector's own builder scope, passed in as
                    // this.
                    sections = getLoanPaymentScheduleSelectorSections(this)
                }
            )
        },

        Review {

            fields = listOf(

                AmountReview {

                    amountOptionText = getAmountReviewOptionText()
                },

                PaymentPartyReview {

                },

                ScheduleReview {

                },

                PaymentDescriptionReview {

                }
            )
        },

        Completion {

        }
    )

    paymentOptionConfiguration = PaymentOptionConfiguration {

        preselectedPaymentOption = null

        paymentOptions = listOf(

            PastDuePaymentOption {

            },

            PaymentDuePaymentOption {

            },

            PayoffAmountPaymentOption {

            }
        )
    }
}
