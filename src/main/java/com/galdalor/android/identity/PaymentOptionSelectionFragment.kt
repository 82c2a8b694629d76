/*
 * Lists the payment options for the current payment, stores the chosen option's amount in the
 * shared paymentData and navigates to the next step. On view creation it sets the screen texts and
 * reconciles amountOption with amount. It then attaches a lazily built adapter whose click
 * callback feeds onPaymentOptionSelected. Picking the other-amount option routes to a form step
 * chosen from isSpecialMode and isModalFlow. Any other option stores its amount option and
 * refreshes the error text. onPaymentComplete proceeds only when an amount option or an amount
 * exists, turning an amount option into an Amount in the source currency first.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.PaymentPartyUtilsKt.findAmountOptionFor
import com.galdalor.android.identity.PaymentPartyUtilsKt.findSelectedPaymentOption
import com.galdalor.android.identity.PaymentPartyUtilsKt.getFromCurrency
import com.galdalor.android.identity.PaymentPartyUtilsKt.getPayableOptions
import com.galdalor.android.identity.PaymentPartyUtilsKt.getToPartyOrThrow
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOptionConfiguration
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionSelection
import com.galdalor.android.retail.journey.payments.model.Amount
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Fragment for selecting a payment option.
 *
 * @param layoutId Layout resource ID for the fragment.
 */

open class PaymentOptionSelectionFragment @JvmOverloads constructor(
    @LayoutRes layoutId: Int = R.layout.payment_journey_payment_option_selection_screen
) : PaymentStepFragment(layoutId) {

    /**
     * Lazy cast of the base step, which throws ClassCastException on first access if the step is
     * not a PaymentOptionSelection.
     */
    private val paymentOptionSelection: PaymentOptionSelection by lazy { step as PaymentOptionSelection }
    private val paymentOptionListCard by viewBinding<MaterialCardView>(R.id.paymentOptionListCard)
    private val paymentOptionRecyclerView by viewBinding<RecyclerView>(R.id.paymentOptionRecyclerView)
    private val paymentOptionSelectionErrorText by viewBinding<MaterialTextView>(R.id.paymentOptionSelectionError)

    /**
     * Builds the [OtherPaymentOption] configured for the current flow.
     *
     * Behavior:
     * - Try the configured other payment option via [createOtherPaymentOption].
     * - Fall back to an other payment option built from a default configuration.
     *
     * @return Resolved other payment option.
     */
    private fun resolveOtherPaymentOption(): OtherPaymentOption =
        configuration.paymentOptionConfiguration.otherPaymentOptionConfiguration?.let { config ->
            createOtherPaymentOption(config)
        } ?: createOtherPaymentOption(OtherPaymentOptionConfiguration {

        })

    /**
     * Created on first access, which happens when onViewCreated assigns it to the list. The item
     * callback casts each selection to PaymentOption, and the initial selection comes from
     * findSelectedPaymentOption.
     */
    val paymentOptionAdapter: PaymentOptionsAdapter by lazy {
        PaymentOptionsAdapter({ option: Any? -> onPaymentOptionSelected(option as PaymentOption) }, paymentData, configuration)
            .apply { setOptions(buildPaymentOptions(), findSelectedPaymentOption(paymentData, configuration.paymentOptionConfiguration)) }
    }

    /**
     * True only when this fragment runs as the loans option-selector step, which switches both
     * form-step choices below to their loans variants.
     */
    val isSpecialMode get() = stepIndex == RetailPaymentsStepIds.loansPaymentOptionSelectorStep

    /**
     * Form step used when isModalFlow is false: loansOtherAmountFormModalStep in special mode,
     * otherwise otherAmountFormModalStep.
     */
    private val defaultViewMode
        get() = when {
            isSpecialMode -> RetailPaymentsStepIds.loansOtherAmountFormModalStep
            else -> RetailPaymentsStepIds.otherAmountFormModalStep
        }

    /**
     * Form step used when isModalFlow is true, split on special mode the same way.
     */
    private val alternateViewMode
        get() = when {
            isSpecialMode -> RetailPaymentsStepIds.loansOtherAmountFormStep
            else -> RetailPaymentsStepIds.otherAmountFormStep
        }

    /**
     * With no recipient, the other-amount option is the only entry; otherwise the recipient's
     * payable options come from getPayableOptions.
     */
    private fun buildPaymentOptions(): List<PaymentOption> {
        return if (paymentData.toParty == null) {
            listOf(resolveOtherPaymentOption())
        } else {
            getPayableOptions(getToPartyOrThrow(paymentData), configuration.paymentOptionConfiguration)
        }
    }

    /**
     * Returns whether an amount option or an explicit amount is present, hiding the error text in
     * that case and showing it otherwise; the ?. calls do nothing when the error view is null.
     */
    private fun updateAmountVisibility(): Boolean {
        return if (paymentData.amountOption != null || paymentData.amount != null) {
            paymentOptionSelectionErrorText?.gone()
            true
        } else {
            paymentOptionSelectionErrorText?.visible()
            false
        }
    }

    override fun onPaymentComplete() {
        if (updateAmountVisibility()) {
            // An amount option takes precedence: its amount is rewrapped with the source currency
            // code and overwrites any stored amount. When only an explicit amount exists, that
            // amount is kept as it is.
            paymentData.amountOption?.run {
                paymentData.amount = Amount(
                    value = amount,
                    currencyCode = getFromCurrency(paymentData, configuration).currencyCode
                )
            }
            navigateToStep(nextStepIndex())
        }
    }

    /**
     * Returns to previousStepIndex() through stepBackAction, carrying the current paymentData
     * along.
     */
    override fun onStepBack() {
        stepBackAction.navigate(
            navController = findNavController(),
            actionId = previousStepIndex(),
            paymentData = paymentData
        )
    }

    /**
     * Called when a payment option is selected.
     *
     * Default behavior:
     * - If [selectedPaymentOption] is an [OtherPaymentOption]:
     *   - Navigate to [defaultViewMode] or [alternateViewMode] depending on [isModalFlow].
     * - Otherwise:
     *   - Clear selected purpose of payment.
     *   - Resolve the amount option for the selected payment option.
     *   - Mark the option as selected in the adapter.
     *   - Refresh amount visibility.
     *
     * Override this method to customize behavior for a specific payment option type or modify UI flow.
     *
     * @param selectedPaymentOption The payment option chosen by the user.
     */
    @CallSuper
    open fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption) {
        if (selectedPaymentOption is OtherPaymentOption) {
            if (isModalFlow) {
                navigateToStep(alternateViewMode)
            } else {
                navigateToStep(defaultViewMode)
            }
        } else {
            paymentData.selectedPurposeOfPayment = null
            // getToPartyOrThrow is reached only for options other than OtherPaymentOption, and
            // buildPaymentOptions offers those only when toParty is set.
            paymentData.amountOption = findAmountOptionFor(selectedPaymentOption, getToPartyOrThrow(paymentData))
            paymentOptionAdapter.setSelectedOption(selectedPaymentOption)
            updateAmountVisibility()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collapseAndDisableScrolling(configuration.expandTitle, appBar, paymentOptionListCard)
        // All three texts come from the PaymentOptionSelection step and are resolved against the
        // fragment's Context.
        toolbar.title = paymentOptionSelection.title.resolve(requireContext())
        bottomActionText?.text = paymentOptionSelection.bottomActionText.resolve(requireContext())
        paymentOptionSelectionErrorText?.text = paymentOptionSelection.paymentOptionSelectionErrorText.resolve(
            requireContext()
        )

        // Initialize amountOption or amount if not already set
        when {
            // Keeps the two fields apart. An existing amount option clears the amount. With
            // neither field set, the amount option is derived from the preselected payment option
            // and stays null if none is found. An amount on its own is left untouched.
            paymentData.amountOption != null -> paymentData.amount = null
            paymentData.amount == null -> {
                paymentData.amountOption = findSelectedPaymentOption(paymentData, configuration.paymentOptionConfiguration)
                    ?.let { findAmountOptionFor(it, getToPartyOrThrow(paymentData)) }
            }
        }

        // Assigning the adapter triggers its lazy creation, so the option list is built only after
        // paymentData has been reconciled above.
        paymentOptionRecyclerView.adapter = paymentOptionAdapter
    }

    /**
     * Passes the step id as the request code to paymentOptionSelectedAction, together with the
     * whole paymentData, using this fragment's NavController.
     */
    fun navigateToStep(stepIndex: Int) {
        paymentOptionSelectedAction.navigate(
            navController = findNavController(),
            paymentRequestCode = stepIndex,
            parentPaymentArguments = paymentData
        )
    }

}
