/*
 * Builds ready-made payment journey configurations for account-to-account, internal, loan payment,
 * loan advance and person-to-person transfers, most of them in both a single-form layout and a
 * step-by-step layout. Each layout is a private builder lambda that the factory functions at the
 * end pass to PaymentJourneyConfiguration together with USD. The public selector functions choose
 * the form or the step variant from a showInSteps flag. A separate property holds a six-step loan
 * payment journey that carries its own balance text and payment options.
 */
package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.getAmountReviewOptionText
import com.galdalor.android.identity.getLoanPaymentScheduleSelectorSections
import com.galdalor.android.identity.loanPaymentOptions
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.retail.journey.payments.USD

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

    // Uses the literal "LOAN_PAYMENT" type, while the loan payment builders further down use
    // INTERNAL_TRANSFER.
    paymentType = "LOAN_PAYMENT"

    expandTitle = true

    // Runs once for each funding account asset and returns deferred text, so the string resource
    // is resolved only when the text is displayed.
    balanceConfiguration = BalanceConfiguration { fundingAccountAsset ->

        val balance = fundingAccountAsset.availableBalance

        // An account without an available balance gets the generic null-balance text, which
        // carries no account details and no arguments.
        if (balance != null) {

            // The arguments go in the order account, then balance, and this order must match the
            // placeholders in the template resource.
            DeferredText.Resource(
                resId = R.string.retail_payments_balance_for_specific_account_template,
                args = listOf(accountHelper.getFundingAccount(fundingAccountAsset), balance)
            )
        } else {

            DeferredText.Resource(R.string.retail_payments_balance_for_configuration_null_balances_text)
        }
    }

    businessFunction = createPayment

    steps = listOf(

        LoanPartySelection {

        },

        FromPartySelection {

            // Sets the header for the step that lists the funding accounts of the chosen loan
            // party.
            title =

            DeferredText.Resource(R.string.retail_payments_from_loan_party_selector_header)
        },

        loanPaymentOptions().buildUpon {

            // Starts from the step that loanPaymentOptions returns and overrides only its title.
            title = DeferredText.Resource(R.string.retail_payments_payment_option_selection_step_title)
        },

        Form {

            title = DeferredText.Resource(R.string.retail_payments_form_step_loan_payment_title)

            fields = listOf(

                ScheduleSelector {

                    // Hands the ScheduleSelector builder itself (this) to the helper, which
                    // returns the sections to show.
                    sections = getLoanPaymentScheduleSelectorSections(this)
                }
            )
        },

        Review {

            fields = listOf(

                AmountReview {

                    // The option text comes from a shared helper, so the review step labels the
                    // amount the same way the helper defines it.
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

    // Supplies the three options offered by the payment option step: past due, payment due and
    // payoff amount.
    paymentOptionConfiguration = PaymentOptionConfiguration {

        // Leaves preselectedPaymentOption null, so this configuration sets none of the options
        // below in advance.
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

/**
 * Out of the box payment journey configurations.
 */

internal const val BUSINESS_FUNCTION_LOANS_ADVANCE = "Loans Advance"

/**
 * The default of false returns the form layout, so a2aPaymentConfiguration() gives
 * formA2APaymentsConfiguration() and a2aPaymentConfiguration(true) gives the step-by-step one.
 */
fun a2aPaymentConfiguration(showInSteps: Boolean = false): PaymentJourneyConfiguration {
    return if (showInSteps) stepByStepA2APaymentsConfiguration() else formA2APaymentsConfiguration()
}

/**
 * Works the same way as the A2A selector: the form layout is chosen unless showInSteps is true.
 */
fun internalPaymentsConfiguration(showInSteps: Boolean = false): PaymentJourneyConfiguration {
    return if (showInSteps) stepByStepInternalPaymentsConfiguration() else formInternalPaymentsConfiguration()
}

/**
 * Returns the loan payment variant that the flag selects, with the form layout as the default.
 */
fun loanPaymentConfiguration(showInSteps: Boolean = false): PaymentJourneyConfiguration {
    return if (showInSteps) stepByStepLoanPaymentsConfiguration() else formLoanPaymentsConfiguration()
}

/**
 * Picks between the two loan advance builders, which differ only in layout, not in their party
 * selectors.
 */
fun loanAdvanceConfiguration(showInSteps: Boolean = false): PaymentJourneyConfiguration {
    return if (showInSteps) stepByStepLoanAdvanceConfiguration() else formLoanAdvanceConfiguration()
}



/**
 * The A2A steps have no from-party step, and they place the schedule before the amount.
 */
private val stepByStepA2ABuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = "A2A_TRANSFER"

    steps = listOf(
        ToPartySelection {},
        ScheduleSelector {},
        AmountInput {},
        RemittanceInfoInput {},
        Review {},
        Completion {},
    )
}

/**
 * Has no schedule step, which fits the Review step hiding the scheduled time; both the review and
 * completion steps hide amend buttons.
 */
private val stepByStepInternalBuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = INTERNAL_TRANSFER

    steps = listOf(
        ToPartySelection {},
        AmountInput {},
        RemittanceInfoInput {},
        Review {
            withAmendButton = false
            showScheduledAt = false
        },
        Completion {
            showAmendButton = false
        }
    )
}

/**
 * Same as the internal steps except that both party steps are the loan-advance variants.
 */
private val stepByStepLoanAdvanceBuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = INTERNAL_TRANSFER

    steps = listOf(
        LoanAdvanceToLoanPartySelection {},
        LoanAdvanceFromPartySelection {},
        AmountInput {},
        RemittanceInfoInput {},
        Review {
            withAmendButton = false
            showScheduledAt = false
        },
        Completion {
            showAmendButton = false
        }
    )
}

private val stepByStepLoanPaymentsBuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = INTERNAL_TRANSFER

    steps = listOf(
        ToPartySelection {},
        FromPartySelection {},
        AmountInput {
            // Make the amount input non-editable.
            enabled = false

            // Fixes the amount at 0.0 in the builder's currencyCode; together with enabled =
            // false, the user cannot change it in this step.
            amount = Money(
                amount = 0.0.toBigDecimal(),
                currencyCode = currencyCode,
            )
        },
        RemittanceInfoInput {},
        Review {
            withAmendButton = false
            showScheduledAt = false
        },
        Completion {
            showAmendButton = false
        }
    )
}

/**
 * P2P limits the source parties to the INTERNAL type and turns on filtering in the recipient list;
 * only this builder sets fromPartyTypes.
 */
private val p2pPaymentBuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = P2P_PAYMENT
    fromPartyTypes = setOf(INTERNAL)

    steps = listOf(
        ToPartySelection { enableFiltering = true },
        FromPartySelection {},
        AmountInput {},
        RemittanceInfoInput {},
        Review {},
        Completion {}
    )
}

/**
 * Puts both parties, the amount, the schedule and the remittance info on one form, followed by
 * review and completion; expandTitle is false here.
 */
private val formA2APaymentsBuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    expandTitle = false
    paymentType = "A2A_TRANSFER"
    steps = listOf(
        Form {
            title = DeferredText.Resource(R.string.retail_payments_form_step_title)
            editModeTitle = DeferredText.Resource(R.string.retail_payments_form_step_edit_mode_title)

            fields = listOf(
                PaymentPartySelector {
                    fromPartySelector = FromPartySelection {}
                    toPartySelector = ToPartySelection {}
                },
                AmountInput {},
                ScheduleSelector {},
                RemittanceInfoInput {},
            )
        },
        Review {},
        Completion {}
    )
}

/**
 * These three empty builder lambdas are named values that are passed to the field constructors in
 * formInternalBuilder.
 */
private val formInternalPaymentPartySelector: PaymentPartySelector.Builder.() -> Unit = {}
private val formInternalAmountInput: AmountInput.Builder.() -> Unit = {}
private val formInternalScheduleSelector: ScheduleSelector.Builder.() -> Unit = {}

/**
 * This builder is reused by formLoanPaymentsBuilder, so any change to its steps also changes the
 * form loan payment journey.
 */
private val formInternalBuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = INTERNAL_TRANSFER
    steps = listOf(
        Form {
            title = DeferredText.Resource(R.string.retail_payments_form_step_title)
            editModeTitle = DeferredText.Resource(R.string.retail_payments_form_step_edit_mode_title)

            fields = listOf(
                PaymentPartySelector(formInternalPaymentPartySelector),
                AmountInput(formInternalAmountInput),
                ScheduleSelector(formInternalScheduleSelector),
                RemittanceInfoInput {}
            )
        },
        Review {
            withAmendButton = false
            showScheduledAt = false
        },
        Completion {
            showAmendButton = false
        }
    )
}

/**
 * Same form as the internal one, except that the party selector uses the loan-advance from and to
 * steps.
 */
private val formLoanAdvanceBuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = INTERNAL_TRANSFER
    steps = listOf(
        Form {
            title = DeferredText.Resource(R.string.retail_payments_form_step_title)
            editModeTitle = DeferredText.Resource(R.string.retail_payments_form_step_edit_mode_title)

            fields = listOf(
                PaymentPartySelector {
                    fromPartySelector = LoanAdvanceFromPartySelection {}
                    toPartySelector = LoanAdvanceToLoanPartySelection {}
                },
                AmountInput {},
                ScheduleSelector {},
                RemittanceInfoInput {}
            )
        },
        Review {
            withAmendButton = false
            showScheduledAt = false
        },
        Completion {
            showAmendButton = false
        }
    )
}

private val formLoanPaymentsBuilder: PaymentJourneyConfiguration.Builder.() -> Unit = {
    paymentType = INTERNAL_TRANSFER
    formInternalBuilder()

    steps.filterIsInstance<Form>().first().apply {
        // Runs after formInternalBuilder and replaces the field list of the first Form step;
        // first() throws NoSuchElementException if that builder stops adding a Form. The only
        // difference from the internal fields is the disabled AmountInput.
        fields = listOf(
            PaymentPartySelector {
                fromPartySelector = FromPartySelection {}
                toPartySelector = ToPartySelection {}
            },
            AmountInput { enabled = false },
            ScheduleSelector {},
            RemittanceInfoInput {}
        )
    }
}

/**
 * Each factory below passes USD and one builder lambda to PaymentJourneyConfiguration.
 */
fun formA2APaymentsConfiguration() = PaymentJourneyConfiguration(USD, formA2APaymentsBuilder)
fun stepByStepA2APaymentsConfiguration() = PaymentJourneyConfiguration(USD, stepByStepA2ABuilder)

fun formInternalPaymentsConfiguration() = PaymentJourneyConfiguration(USD, formInternalBuilder)
fun stepByStepInternalPaymentsConfiguration() = PaymentJourneyConfiguration(USD, stepByStepInternalBuilder)

fun formLoanAdvanceConfiguration() = PaymentJourneyConfiguration(USD, formLoanAdvanceBuilder)
fun stepByStepLoanAdvanceConfiguration() = PaymentJourneyConfiguration(USD, stepByStepLoanAdvanceBuilder)

fun formLoanPaymentsConfiguration() = PaymentJourneyConfiguration(USD, formLoanPaymentsBuilder)
fun stepByStepLoanPaymentsConfiguration() = PaymentJourneyConfiguration(USD, stepByStepLoanPaymentsBuilder)

/**
 * P2P has only this one layout and no showInSteps selector.
 */
fun p2pPaymentConfiguration() = PaymentJourneyConfiguration(USD, p2pPaymentBuilder)
