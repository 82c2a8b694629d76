/*
 * Builds the settings for a three-step euro credit transfer between the user's own accounts: a
 * form to pick accounts and enter an amount, a review screen, and a completion screen chosen by
 * the payment's status. getPaymentConfiguration puts the whole journey together in one call. It
 * calls the private error-configuration builder once for each screen that has error states, so all
 * of those screens share the same brand-specific icons and texts. The amount check inside the form
 * reads the source account from the journey's payment data.
 */
package com.zaldedor.mobile.utils

import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.ErrorUtils
import com.zaldedor.mobile.sct.CreditTransferConstants
import com.zaldedor.mobile.sct.view.DescriptionReviewFieldView
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.configuration.AmountInput
import com.galdalor.android.retail.journey.payments.configuration.AmountReview
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration
import com.galdalor.android.retail.journey.payments.configuration.Completion
import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration
import com.galdalor.android.retail.journey.payments.configuration.CreditCardBalanceType
import com.galdalor.android.retail.journey.payments.configuration.CurrentAccountBalanceType
import com.galdalor.android.retail.journey.payments.configuration.CustomReview
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.FromPartySelection
import com.galdalor.android.retail.journey.payments.configuration.GeneralAccountBalanceType
import com.galdalor.android.retail.journey.payments.configuration.LoanBalanceType
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartyReview
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartySelector
import com.galdalor.android.retail.journey.payments.configuration.Review
import com.galdalor.android.retail.journey.payments.configuration.SavingsAccountBalanceType
import com.galdalor.android.retail.journey.payments.configuration.TermDepositBalanceType
import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection
import com.galdalor.android.retail.journey.payments.configuration.ValidationResult
import com.galdalor.android.retail.journey.payments.model.Status
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredFormattedString
import com.galdalor.deferredresources.DeferredText

import java.math.BigDecimal
import java.util.Currency

object PaymentJourneyConfigurationUtils {
    /**
     * Brand only picks the loading-failed and no-internet icons through ErrorUtils; every text
     * here is a fixed string resource, so all brands get the same wording.
     */
    private fun buildErrorConfiguration(brand: Brand): ErrorConfiguration {
        return ErrorConfiguration {
            errorDrawable = DeferredDrawable.Resource(ErrorUtils.getLoadingFailedIcon(brand))
            errorMessage = DeferredText.Resource(R.string.shared_loading_failed_subtitle)
            errorTitle = DeferredText.Resource(R.string.shared_loading_failed_title)
            retryButtonText = DeferredText.Resource(R.string.shared_label_retry)

            noInternetDrawable = DeferredDrawable.Resource(ErrorUtils.getNoInternetIcon(brand))
            noInternetTitle = DeferredText.Resource(R.string.no_internet_title)
            noInternetMessage = DeferredText.Resource(R.string.no_internet_subtitle)

            // Payment-creation errors reuse the loading subtitle and the no-internet subtitle, so
            // editing either of those strings changes the loading error and the creation error
            // together.
            paymentCreationErrorMessage = DeferredText.Resource(R.string.shared_loading_failed_subtitle)
            paymentCreationNoInternetMessage = DeferredText.Resource(R.string.no_internet_subtitle)
        }
    }

    /**
     * Currency is fixed to EUR through Currency.getInstance, which accepts this ISO 4217 code, and
     * brand reaches only the error configurations built below.
     */
    fun getPaymentConfiguration(brand: Brand): PaymentJourneyConfiguration {
        return PaymentJourneyConfiguration(Currency.getInstance("EUR")) {
            // The journey type is the name of the journey returned by
            // CreditTransferConstants.getOwnAccountJourney, not a literal.
            paymentType = CreditTransferConstants.getOwnAccountJourney().name
            defaultAccountIcon = null
            expandTitle = true
            hideBackExitNavigationIcon = true

            // Only credit cards show a balance, titled as the available balance; current, general,
            // term deposit, savings and loan accounts are all set to None.
            balanceConfiguration = BalanceConfiguration {
                creditCardBalanceType = CreditCardBalanceType.AvailableBalance(
                    title = DeferredText.Resource(R.string.balance_header_available_balance)
                )
                currentAccountBalanceType = CurrentAccountBalanceType.None
                generalAccountBalanceType = GeneralAccountBalanceType.None
                termDepositBalanceType = TermDepositBalanceType.None
                savingsAccountBalanceType = SavingsAccountBalanceType.None
                loanBalanceType = LoanBalanceType.None
            }
            // The list order gives the screen order: form first, then review, then completion.
            steps = listOf(
                Form {
                    title = DeferredText.Resource(R.string.sct_screen_title)
                    bottomActionText = DeferredText.Resource(R.string.sct_details_bottom_button_title)
                    errorConfiguration = buildErrorConfiguration(brand)
                    fields = listOf(
                        PaymentPartySelector {
                            fromHeader = DeferredText.Resource(R.string.sct_details_from_accounts_title)
                            fromPlaceholder = DeferredText.Resource(R.string.sct_details_from_accounts_hint)
                            fromPartySelector = FromPartySelection {
                                title = DeferredText.Resource(R.string.sct_details_from_accounts_title)
                                // The source list, the destination list, the form and the review
                                // screen each get their own call to buildErrorConfiguration, so
                                // all four show identical error content.
                                errorConfiguration = buildErrorConfiguration(brand)
                            }
                            toHeader = DeferredText.Resource(R.string.sct_details_to_accounts_title)
                            toPlaceholder = DeferredText.Resource(R.string.sct_details_to_accounts_hint)
                            toPartySelector = ToPartySelection {
                                title = DeferredText.Resource(R.string.sct_details_to_accounts_title)
                                filterSelectedAccount = false
                                errorConfiguration = buildErrorConfiguration(brand)
                            }
                            accountSelectionError = DeferredText.Resource(R.string.sct_details_required_field_message)
                        }, AmountInput {
                            title = DeferredText.Resource(R.string.sct_details_amount_title)
                            // the amount must not exceed the available balance and must be at least 20
                            onValidate = { paymentAmount, paymentData ->
                                val availableBalance = paymentData.fromParty?.availableFunds?.availableBalance
                                if (availableBalance != null && paymentAmount.value > availableBalance) {
                                    // The balance check runs before the minimum check, and
                                    // BigDecimal comparison uses compareTo, so scale does not
                                    // matter. Amount 200 with a balance of 150 fails on the
                                    // balance. Amount 10 with a balance of 150 passes the first
                                    // check and fails on the minimum. Amount 10 with a balance of
                                    // 5 reports only the balance error. An amount equal to the
                                    // balance passes. If no source party or no available balance
                                    // is present, only the minimum applies.
                                    ValidationResult.Failure(DeferredText.Resource(R.string.sct_details_amount_lower_than_balance_title))
                                } else if (paymentAmount.value < BigDecimal("20")) {
                                    // The string constructor gives an exact 20, and because
                                    // compareTo ignores scale, 20.00 passes and 19.99 fails.
                                    ValidationResult.Failure(DeferredText.Resource(R.string.sct_details_amount_lower_than_minimum_title))
                                } else
                                    ValidationResult.Success
                            }
                        },
                    )
                },
                Review {
                    title = DeferredText.Resource(R.string.sct_review_title)
                    fields = listOf(
                        AmountReview {
                            amountPrefix = DeferredText.Resource(R.string.sct_review_amount_title)
                        },
                        PaymentPartyReview {
                            // The from and to prefixes are formatted strings rather than plain
                            // text, so their resources are expected to carry format arguments that
                            // the review screen fills in.
                            fromPartyPrefix =
                                DeferredFormattedString.Resource(R.string.sct_review_from_party_prefix)
                            toPartyPrefix = DeferredFormattedString.Resource(R.string.sct_review_to_party_prefix)
                            // The source account's number is switched off on the review screen;
                            // nothing here hides the destination account's number.
                            fromAccountNumberVisible = false
                        },
                        CustomReview.Builder(DescriptionReviewFieldView::class.java).build()
                    )
                    // The immediate and the later action labels point to the same string, so the
                    // review button reads the same in both cases.
                    bottomActionTextImmediate = DeferredText.Resource(R.string.sct_review_action_button_title)
                    bottomActionTextLater = DeferredText.Resource(R.string.sct_review_action_button_title)
                    errorConfiguration = buildErrorConfiguration(brand)
                },
                Completion {
                    bottomActionText = DeferredText.Resource(R.string.sct_completion_button_title)
                    // The completion screen is chosen from the response's status. Accepted gets
                    // the success icon and texts. Rejected gets the failed icon with rejection
                    // texts. Every other status falls through to the else branch.
                    onComplete = { paymentOrderResponse ->
                        when (paymentOrderResponse.status) {
                            Status.Accepted -> CompletionScreenConfiguration {
                                image =
                                    DeferredDrawable.Resource(R.drawable.ic_success)
                                title = DeferredText.Resource(R.string.sct_completion_success_title)
                                message =
                                    DeferredText.Resource(R.string.sct_completion_success_message)
                            }
                            // Rejected and the else branch share ic_failed, so only their titles
                            // and messages tell a rejection apart from any other outcome.
                            Status.Rejected -> CompletionScreenConfiguration {
                                image =
                                    DeferredDrawable.Resource(R.drawable.ic_failed)
                                title =
                                    DeferredText.Resource(R.string.sct_completion_rejected_title)
                                message =
                                    DeferredText.Resource(R.string.sct_completion_rejected_message)
                            }
                            else -> CompletionScreenConfiguration {
                                // Any status other than Accepted or Rejected ends up here with the
                                // general error texts, so a new status value added to Status shows
                                // this screen until it gets its own branch.
                                image =
                                    DeferredDrawable.Resource(R.drawable.ic_failed)
                                title =
                                    DeferredText.Resource(R.string.sct_completion_general_error_title)
                                message =
                                    DeferredText.Resource(R.string.sct_completion_general_error_message)
                            }
                        }
                    }
                }
            )
        }
    }
}
