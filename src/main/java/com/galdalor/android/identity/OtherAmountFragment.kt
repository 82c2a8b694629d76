/*
 * Payment-journey step where the user types a custom amount in the currency taken from the payment
 * data, with titles and labels read from the step's form configuration. Each edit is checked at
 * once, but only inline errors are shown. Finishing the step checks the amount again, this time
 * allowing an alert dialog. A valid amount is written into the payment data and the journey moves
 * to the next step. Confirming that dialog's positive action accepts the typed amount without
 * checking it again, and stepping back picks a loans or a regular back action from the current
 * step id.
 */
package com.galdalor.android.identity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController

import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.OtherAmountForm
import com.galdalor.android.retail.journey.payments.configuration.ValidationAlert
import com.galdalor.android.retail.journey.payments.configuration.ValidationOutput
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.isHigherThanZero
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.OutstandingAmountOption
import com.galdalor.android.retail.journey.payments.otheramountform.view.PaymentTowardsOptionSelector
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal
import java.util.Currency
import com.galdalor.android.identity.AlertDialogUtilsKt.resolveColorAttr
import com.galdalor.android.identity.AlertDialogUtilsKt.showFragmentAlert
import com.galdalor.android.identity.PaymentPartyUtilsKt.getFromCurrency

internal class OtherAmountFragment :
    PaymentStepFragment(R.layout.payment_journey_other_amount_form_screen),
    GenericAlertDialogFragment.GenericAlertDialogActionListener {

    private val otherFormContainer: ConstraintLayout by viewBinding(R.id.otherFormContainer)
    private val otherAmountLabel: MaterialTextView by viewBinding(R.id.otherAmountLabel)
    private val otherAmountInputView: InputAmountView by viewBinding(R.id.otherAmountInput)
    private val paymentTowardsOptionSelector: PaymentTowardsOptionSelector by viewBinding(R.id.paymentTowardsOptionSelector)
    /**
     * The cast runs on first access, so a step that is not an OtherAmountForm fails with a
     * ClassCastException there.
     */
    private val otherAmountForm: OtherAmountForm by lazy { step as OtherAmountForm }

    /**
     * Assigned in onViewCreated before the input view or validateAmount reads its currency code.
     */
    private lateinit var currency: Currency
    /**
     * Set only by a passing validateAmount or by onPositiveAction, and each sets it before
     * applyEnteredAmount reads it.
     */
    private lateinit var enteredAmount: Amount

    // Navigation action used when stepping back from this screen.
    private fun getStyleRes() = if (isOutstandingOption()) {
        RetailPaymentsStepIds.actionBackLoansOtherAmountFormStep
    } else {
        RetailPaymentsStepIds.actionBackOtherAmountFormStep
    }

    /**
     * True for both the normal and the modal loans step, so both share the loans back action.
     */
    private fun isOutstandingOption(): Boolean {
        return stepIndex == RetailPaymentsStepIds.loansOtherAmountFormStep ||
            stepIndex == RetailPaymentsStepIds.loansOtherAmountFormModalStep
    }

    private fun navigateForward() =
        otherAmountFormAction.navigate(findNavController(), nextStepIndex(), paymentData)

    /**
     * Clears the preset option so that only the typed amount remains chosen in the payment data.
     */
    private fun applyEnteredAmount() {
        paymentData.amount = enteredAmount
        paymentData.amountOption = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collapseAndDisableScrolling(configuration.expandTitle, appBar, otherFormContainer)

        // This must come before the input view setup below, which passes the currency on and,
        // through validation, reads its code.
        currency = getFromCurrency(paymentData, configuration)

        toolbar.title = otherAmountForm.otherAmountFormConfiguration.title.resolve(requireContext())
        otherAmountLabel.text =
            otherAmountForm.otherAmountFormConfiguration.amountFieldTitle.resolve(requireContext())

        setupPaymentTowards()

        bottomActionText?.text =
            otherAmountForm.otherAmountFormConfiguration.bottomActionText.resolve(requireContext())

        otherAmountInputView.apply {
            setCurrency(this@OtherAmountFragment.currency)
            // Prefills the field with any amount already stored in the payment data, or passes
            // null when none is stored.
            setAmount(paymentData.amount?.value)
            // Alerts are suppressed here so dialogs do not pop up on every keystroke; a failing
            // amount only gets an inline error.
            addListener { amountValue ->
                validateAmount(amountValue, showAlertValidationError = false)
            }
            editText?.apply {
                imeOptions = EditorInfo.IME_ACTION_DONE
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        AlertDialogUtilsKt.hideKeyboard(this@OtherAmountFragment)
                    }
                    // Returning false after hiding the keyboard leaves the editor's default
                    // handling of the action in place.
                    false
                }
            }
        }
    }

    private fun setupPaymentTowards() {
        paymentTowardsOptionSelector.setup(
            paymentData = paymentData,
            paymentTowardsConfiguration = otherAmountForm.otherAmountFormConfiguration.paymentTowardsConfiguration,
            propagateOptionSelected = { option -> paymentData.selectedPurposeOfPayment = option },
        )
    }

    /**
     * Treats an empty field as zero, so a cleared field is validated as Amount(0, currency code).
     * A Failure without an alert shows its message inline and sets the text and prefix colours to
     * the default text colour. A Failure with an alert shows a dialog only when
     * showAlertValidationError is true. Both Failure cases return false and leave enteredAmount
     * unchanged. Any other result clears the inline error, stores the amount and returns true.
     */
    private fun validateAmount(
        amountValue: BigDecimal?,
        showAlertValidationError: Boolean,
    ): Boolean {
        val amount = Amount(amountValue ?: BigDecimal.ZERO, currency.currencyCode)
        return when (
            val validationResult = otherAmountForm.otherAmountFormConfiguration.onValidate(
                amount, paymentData
            )
        ) {
            is ValidationOutput.Failure -> {
                when (val alert = validationResult.alert) {
                    null -> {
                        otherAmountInputView.error =
                            validationResult.resolveMessage(requireContext())
                        val defaultColor = ColorStateList.valueOf(
                            resolveColorAttr(
                                requireContext(),
                                com.galdalor.android.retail.journey.payments.R.attr.colorTextDefault
                            )
                        )
                        otherAmountInputView.setTextColor(defaultColor)
                        otherAmountInputView.setPrefixTextColor(defaultColor)
                    }
                    else -> {
                        if (showAlertValidationError) {
                            showFragmentAlert(
                                this,
                                validationResult.resolveMessage(requireContext()),
                                alert.positiveActionText,
                                alert.title,
                                alert.negativeActionText,
                                GenericAlertDialogFragment.TAG,
                            )
                        }
                    }
                }
                false
            }
            else -> {
                otherAmountInputView.error = null
                enteredAmount = amount
                true
            }
        }
    }

    override fun onPaymentComplete() {
        // Unlike the live check, this run may show the alert dialog, and nothing is stored or
        // navigated unless validation passes.
        if (validateAmount(otherAmountInputView.getAmount(), showAlertValidationError = true)) {
            applyEnteredAmount()
            navigateForward()
        }
    }

    /**
     * Skips validation on purpose: the user accepted the alert, so the typed amount, or zero if
     * the field is empty, is stored and the journey moves on; the tag is not read.
     */
    override fun onPositiveAction(tag: String?) {
        val amountValue = otherAmountInputView.getAmount() ?: BigDecimal.ZERO
        enteredAmount = Amount(amountValue, currency.currencyCode)
        applyEnteredAmount()
        navigateForward()
    }

    override fun onStepBack() {
        stepBackAction.navigate(findNavController(), getStyleRes(), paymentData)
    }

    /**
     * Hands the amount and payment data to OtherAmountValidation and returns its result unchanged.
     */
    companion object {
        // The validators live in OtherAmountValidation, which the configurations use as default.
        fun validate(
            enteredAmount: Amount,
            paymentData: PaymentData,
        ): ValidationOutput = OtherAmountValidation.validate(enteredAmount, paymentData)
    }
}
