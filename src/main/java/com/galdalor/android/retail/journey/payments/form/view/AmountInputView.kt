/*
 * Shows and collects a payment amount on a Material card inside a payment form, acting as a
 * PaymentFormHandler. The form must call resolveField first: it stores the payment data, source
 * currency, field settings and journey configuration, binds the layout and attaches the
 * typed-amount listener. The LiveData it returns then gets the same PaymentData object each time
 * an amount is typed. For a credit-card recipient the card shows one of three things: the amount
 * of a selected payment option, a prompt that opens the option selector, or a plain input. Any
 * other recipient gets the plain input. updatePaymentData rebinds only when the recipient changes,
 * and validate checks either the typed amount or the chosen option.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.identity.PaymentFormHandler
import com.galdalor.android.identity.PaymentFormFragment
import com.galdalor.android.identity.RetailPaymentsStepIds
import com.galdalor.android.identity.PaymentPartyUtilsKt.findAmountOptionFor
import com.galdalor.android.identity.PaymentPartyUtilsKt.findSelectedPaymentOption
import com.galdalor.android.identity.PaymentPartyUtilsKt.getFromCurrency
import com.galdalor.android.identity.PaymentPartyUtilsKt.getOptionAmount
import com.galdalor.android.identity.PaymentPartyUtilsKt.getToPartyOrThrow
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.PaymentPartyUtilsKt.hasOtherPaymentOption
import com.galdalor.android.identity.AlertDialogUtilsKt.resolveColorAttr
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.A2aMaxIncomingTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMaxOutgoingTransferLimitError
import com.galdalor.android.retail.journey.payments.A2aMinTransferLimitError
import com.galdalor.android.retail.journey.payments.FormSelectPaymentOptionNavigationAction
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountLimitError
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountPerDayLimitError
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountPerMonthLimitError
import com.galdalor.android.retail.journey.payments.P2pMinPaymentAmountLimitError
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.AmountInput
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption
import com.galdalor.android.retail.journey.payments.configuration.ValidationResult
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import java.util.Currency

/**
 * The default arguments let the view be inflated from XML, with defStyleAttr falling back to the
 * theme's materialCardViewStyle.
 */
internal class AmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr), PaymentFormHandler {

    private val amountTitle: MaterialTextView by bindView(R.id.amountTitle)
    private val amountInputView: InputAmountView by bindView(R.id.amountInputView)
    private val amountTextView: AmountTextView by bindView(R.id.amountTextView)
    private val amountHelperText: MaterialTextView by bindView(R.id.amountHelperText)
    private val amountArrow: AppCompatImageView by bindView(R.id.amountArrow)
    private val paymentOptionErrorText: MaterialTextView by bindView(R.id.paymentOptionErrorText)

    /**
     * These four are only assigned in resolveField, so every method that reads them needs
     * resolveField to have run first, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var configuration: PaymentJourneyConfiguration
    private lateinit var paymentData: PaymentData
    private lateinit var currency: Currency
    private lateinit var amountInputField: AmountInput
    /**
     * Last recipient bound to the card, compared in updatePaymentData to decide whether the layout
     * must be rebuilt.
     */
    private var toParty: PaymentParty? = null
    private var navigationAction: FormSelectPaymentOptionNavigationAction? = null
    /**
     * Set only when a credit-card option is bound, and read by checkPaymentOptionAmount to find
     * that option's amount option.
     */
    private var selectedPaymentOption: PaymentOption? = null

    /**
     * Emits the shared PaymentData instance after each typed amount, not a copy.
     */
    private val paymentDataLiveData = MutableLiveData<PaymentData>()

    /**
     * Shared by the amount text and, in the prompt state, the helper text, so both open the option
     * selector.
     */
    private val helperClickListener = OnClickListener {
        navigateToPaymentOption()
    }

    // Each typed amount, an empty one as zero, is stored first and then validated.
    private val inputListener: (BigDecimal?) -> Unit = { value ->
        val newAmount = Amount(value ?: BigDecimal.ZERO, currency.currencyCode)
        storePaymentAmount(newAmount)
        validateAmount(newAmount)
    }

    init {
        // Adds the card's child views, which the bindView properties above look up by id.
        inflate(context, R.layout.payments_journey_amount_input_view, this)

        useCompatPadding = true

        preventCornerOverlap = false
        // editText may be null, in which case no focus handling is attached.
        amountInputView.editText?.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        amountTextView.setOnClickListener(helperClickListener)
    }

    /**
     * Picks one of three credit-card states. If an option is selected and other options exist, the
     * option's amount is shown read-only. If no option is selected but other options exist, an
     * arrow prompt replaces the input. Otherwise the plain input is shown under the
     * additional-payment title.
     */
    private fun setUpCreditCardAmountView(toParty: PaymentParty) {
        val paymentOption = findSelectedPaymentOption(paymentData, configuration.paymentOptionConfiguration)
        // A selected option is ignored when hasOtherPaymentOption is false, so that case falls
        // through to the plain input.
        if (paymentOption != null && hasOtherPaymentOption(toParty, configuration.paymentOptionConfiguration)) {
            bindPaymentOption(paymentOption)
            selectedPaymentOption = paymentOption
        } else {
            paymentOptionErrorText.gone()
            amountTextView.gone()
            if (hasOtherPaymentOption(toParty, configuration.paymentOptionConfiguration)) {
                amountHelperText.text = amountInputField.creditCardConfiguration.selectPaymentOptionHelperText
                    .resolve(context)
                amountArrow.visible()
                amountInputView.gone()
                amountHelperText.setOnClickListener(helperClickListener)
            } else {
                amountTitle.text = amountInputField.creditCardConfiguration.additionalPaymentTitle.resolve(context)
                amountHelperText.text = amountInputField
                    .creditCardConfiguration.additionalPaymentHelperText.resolve(context)
                amountArrow.gone()
                // Restores any amount already in the payment data, e.g. after the view is rebound.
                setAmount(paymentData.amount?.value)
                amountInputView.visible()
                amountHelperText.setOnClickListener(null)
            }
            amountHelperText.visible()
        }
    }

    private fun bindPaymentOption(paymentOption: PaymentOption) {
        amountInputView.gone()
        // A selected option whose amount cannot be resolved is treated as a broken state and
        // throws IllegalStateException.
        val amount = getOptionAmount(paymentOption, paymentData)
            ?: throw IllegalStateException("There must be amount for selected payment option")
        amountTextView.setAmount(amount)
        amountTextView.currencyCode = currency.currencyCode
        // An OtherPaymentOption prefers its after-amount subtitle and falls back to the plain
        // subtitle; if both are null the helper text is cleared.
        val subtitle = (paymentOption as? OtherPaymentOption)?.subtitleAfterAmountEntered ?: paymentOption.subtitle
        amountHelperText.text = subtitle?.resolve(context)
        amountTextView.visible()
        amountArrow.visible()
        amountHelperText.visible()
        paymentOptionErrorText.gone()
    }

    /**
     * The title is always set first; the credit-card path may then replace it with the
     * additional-payment title.
     */
    private fun bindAmountInput() {
        amountTitle.text = amountInputField.title.resolve(context)
        val toParty = paymentData.toParty
        if (toParty != null && toParty.paymentPartyType is PaymentPartyType.CreditCard) {
            setUpCreditCardAmountView(toParty)
        } else {
            setAmount(paymentData.amount?.value)
            paymentOptionErrorText.gone()
            amountTextView.gone()
            amountHelperText.gone()
            amountArrow.gone()
            amountInputView.visible()
        }
    }

    private fun refreshVisibility() {
        // The display condition sees the current data and configuration, and gone() removes the
        // card from the layout.
        if (amountInputField.displayCondition(paymentData, configuration)) {
            visible()
        } else {
            gone()
        }
    }

    /**
     * Gaining focus asks the enclosing PaymentFormFragment to scroll to this card; losing it
     * clears that target and hides the keyboard. findFragment throws if the view is not hosted in
     * such a fragment.
     */
    private fun onFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            findFragment<PaymentFormFragment>().scrollToView(this)
        } else {
            findFragment<PaymentFormFragment>().clearScrollTargetView()
            hideKeyboard()
        }
    }

    private fun navigateToPaymentOption() {
        // Does nothing until setFormSelectPaymentOptionNavigationAction has supplied an action.
        navigationAction?.navigate(
            findNavController(),
            RetailPaymentsStepIds.paymentOptionSelectorStep,
            paymentData
        )
    }

    /**
     * Returns true for any validation result that is not a Failure, clearing any shown error.
     */
    private fun validateAmount(amount: Amount): Boolean {
        val result = amountInputField.onValidate(amount, paymentData)
        return if (result is ValidationResult.Failure) {
            showError(result.resolveMessage(context).toString())
            false
        } else {
            clearAmountError()
            true
        }
    }

    private fun clearAmountError() {
        amountInputView.error = null
        amountInputView.isErrorEnabled = false
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token, with no flags.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun storePaymentAmount(amount: Amount) {
        // Writes into the shared PaymentData object before emitting it, so observers and later
        // reads see the new amount.
        paymentData.amount = amount
        paymentDataLiveData.value = paymentData
    }

    private fun showError(message: String) {
        amountInputView.apply {
            isErrorEnabled = true
            error = message
            // The colour comes from a theme attribute and is applied to both the input text and
            // its prefix.
            val errorColor = ColorStateList.valueOf(
                resolveColorAttr(this@AmountInputView.context, R.attr.colorTextDefault)
            )
            setTextColor(errorColor)
            setPrefixTextColor(errorColor)
        }
    }

    /**
     * Visibility is refreshed on every update, but the layout is rebuilt only when the recipient
     * differs by equals. For example, an update that only changes the amount leaves the bound
     * state as is.
     */
    override fun updatePaymentData(paymentData: PaymentData) {
        this.paymentData = paymentData
        refreshVisibility()
        if (toParty != paymentData.toParty) {
            toParty = paymentData.toParty
            bindAmountInput()
        }
    }

    override fun resolveField(
        paymentData: PaymentData,
        formField: FormField,
        configuration: PaymentJourneyConfiguration
    ): LiveData<PaymentData> {
        // Order matters here: currency must be set before setCurrency and before the listener can
        // build an Amount, and bindAmountInput reads amountInputField and configuration.
        this.paymentData = paymentData
        this.toParty = paymentData.toParty
        this.currency = getFromCurrency(paymentData, configuration)
        this.amountInputField = formField as AmountInput
        this.configuration = configuration
        amountInputView.setCurrency(currency)
        bindAmountInput()
        amountInputView.addListener(inputListener)
        refreshVisibility()
        return paymentDataLiveData
    }

    internal fun setAmount(value: BigDecimal?) {
        // Skips redundant sets so the input is not reset to the same value. BigDecimal equality
        // counts scale, so 10.0 and 10.00 still count as different and trigger a set.
        if (value != amountInputView.getAmount()) {
            amountInputView.setAmount(value)
        }
    }

    fun setFormSelectPaymentOptionNavigationAction(action: FormSelectPaymentOptionNavigationAction) {
        this.navigationAction = action
    }

    /**
     * A visible input is validated with its amount, or zero when empty. A hidden input means the
     * card shows an option or a prompt, so the option is checked instead.
     */
    override fun validate(): Boolean = if (amountInputView.isVisible) {
        val amount = amountInputView.getAmount() ?: BigDecimal.ZERO
        validateAmount(Amount(amount, currency.currencyCode))
    } else {
        checkPaymentOptionAmount()
    }

    // With the input hidden, the amount is taken from the selected payment option.
    private fun checkPaymentOptionAmount(): Boolean {
        // The amount text is visible only when bindPaymentOption has shown a selected option.
        return if (amountTextView.isVisible) {
            // An amount option is looked up only when the data has neither an amount option nor an
            // amount yet.
            if (paymentData.amountOption == null && paymentData.amount == null) {
                val amountOption = selectedPaymentOption?.let {
                    findAmountOptionFor(it, getToPartyOrThrow(paymentData))
                }
                if (amountOption == null) {
                    // error() throws IllegalStateException naming the selected option, which may
                    // be null.
                    error("Amount option must not be null for $selectedPaymentOption")
                } else {
                    paymentData.amountOption = amountOption
                }
            }
            // Whenever an amount option exists, its amount replaces the payment amount, in the
            // source currency.
            paymentData.amountOption?.also {
                paymentData.amount = Amount(it.amount, currency.currencyCode)
            }
            paymentOptionErrorText.gone()
            true
        } else {
            // With no option chosen, only the prompt was shown, so the select-option error is
            // displayed and validation fails.
            val errorMessage = amountInputField.creditCardConfiguration.selectPaymentOptionErrorText
            paymentOptionErrorText.text = errorMessage.resolve(context)
            paymentOptionErrorText.visible()
            false
        }
    }

    // Errors
    fun showP2pLimitError(throwable: Throwable) {
        // Throwables of any other type are ignored. A null limit is formatted as an empty string.
        when (throwable) {
            is P2pMinPaymentAmountLimitError -> {
                val error =
                    amountInputField.amountInputP2pLimitErrorConfiguration.minPaymentAmountLimitError.format(
                        context,
                        throwable.limit ?: ""
                    )
                showError(error)
            }
            is P2pMaxPaymentAmountLimitError -> {
                val error =
                    amountInputField.amountInputP2pLimitErrorConfiguration.maxPaymentAmountLimitError.format(
                        context,
                        throwable.limit ?: ""
                    )
                showError(error)
            }
            is P2pMaxPaymentAmountPerDayLimitError -> {
                val error =
                    amountInputField.amountInputP2pLimitErrorConfiguration.maxPaymentAmountPerDayLimitError.format(
                        context,
                        throwable.limit ?: ""
                    )
                showError(error)
            }
            is P2pMaxPaymentAmountPerMonthLimitError -> {
                val error =
                    amountInputField.amountInputP2pLimitErrorConfiguration.maxPaymentAmountPerMonthLimitError.format(
                        context,
                        throwable.limit ?: ""
                    )
                showError(error)
            }
        }
    }

    fun showA2aLimitError(throwable: Throwable) {
        // Works like showP2pLimitError, using the A2A messages for the minimum, maximum incoming
        // and maximum outgoing limits. Any other throwable is ignored.
        when (throwable) {
            is A2aMinTransferLimitError -> {
                val error =
                    amountInputField.amountInputA2aLimitErrorConfiguration.minPaymentAmountLimitError.format(
                        context,
                        throwable.limit ?: ""
                    )
                showError(error)
            }
            is A2aMaxIncomingTransferLimitError -> {
                val error =
                    amountInputField.amountInputA2aLimitErrorConfiguration
                        .maxIncomingPaymentAmountLimitError.format(
                            context,
                            throwable.limit ?: ""
                        )
                showError(error)
            }
            is A2aMaxOutgoingTransferLimitError -> {
                val error =
                    amountInputField.amountInputA2aLimitErrorConfiguration
                        .maxOutgoingPaymentAmountLimitError.format(
                            context,
                            throwable.limit ?: ""
                        )
                showError(error)
            }
        }
    }
}
