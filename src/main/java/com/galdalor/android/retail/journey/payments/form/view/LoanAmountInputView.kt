/*
 * A card that shows the loan payment amount as one field of a payment form, read from a shared
 * PaymentData. resolveField must run first. It fills the lateinit currency, field and
 * configuration that every other method reads, then sets the title, content and visibility. Each
 * later updatePaymentData call checks visibility again, but it rebinds only when the destination
 * party has changed. Taps open the payment option selector step, and validate shows an error when
 * neither an amount option nor a positive amount exists.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.identity.PaymentFormHandler
import com.galdalor.android.identity.RetailPaymentsStepIds
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.PaymentPartyUtilsKt
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.FormSelectPaymentOptionNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.LoansAmountInput
import com.galdalor.android.retail.journey.payments.configuration.OtherPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import java.util.Currency

public class LoanAmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr), PaymentFormHandler {

    private val amountTitle: MaterialTextView by bindView(R.id.amountTitle)
    private val amountTextView: AmountTextView by bindView(R.id.amountTextView)
    private val amountHelperText: MaterialTextView by bindView(R.id.amountHelperText)
    private val amountArrow: AppCompatImageView by bindView(R.id.amountArrow)
    private val paymentOptionErrorText: MaterialTextView by bindView(R.id.paymentOptionErrorText)
    private val paymentDataLiveData: MutableLiveData<PaymentData> = MutableLiveData()
    /**
     * One listener instance is shared by amountTextView and, in the helper-only state, by the card
     * itself.
     */
    private val onAmountClick: View.OnClickListener = View.OnClickListener { navigateToPaymentOptions() }

    /**
     * This stays null until setFormSelectPaymentOptionNavigationAction is called. Until then, taps
     * do nothing, because navigate is reached through a safe call.
     */
    private var paymentOptionAction: FormSelectPaymentOptionNavigationAction? = null
    /**
     * Reading any lateinit property before resolveField has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amountInputField: LoansAmountInput
    private lateinit var paymentData: PaymentData
    private lateinit var configuration: PaymentJourneyConfiguration
    /**
     * This holds the last destination party seen. updatePaymentData compares against it with
     * equals so it can skip rebinding when only other data changed.
     */
    private var party: PaymentParty? = null
    private var selectedPaymentOption: PaymentOption? = null
    private lateinit var currency: Currency

    init {
        inflate(context, R.layout.payments_journey_loan_amount_input_view, this)
        useCompatPadding = true
        preventCornerOverlap = false
        amountTextView.setOnClickListener(onAmountClick)
    }

    private fun updateVisibility() {
        // gone removes the card from layout entirely, not just from view.
        if (amountInputField.displayCondition(paymentData, configuration)) {
            visible()
        } else {
            gone()
        }
    }

    private fun resolveSubtitle(paymentOption: PaymentOption): CharSequence? {
        val paymentTowardsOption = PaymentPartyUtilsKt.findPaymentTowardsOption(paymentData, amountInputField)
        // The subtitle is chosen in this order: the title of a payment-towards option found for
        // the data, then an OtherPaymentOption's subtitleAfterAmountEntered, then the option's own
        // subtitle. The result is null if all of these are absent.
        return paymentTowardsOption?.title?.resolve(context) ?: run {
            val subtitle = paymentOption as? OtherPaymentOption
            (subtitle?.subtitleAfterAmountEntered ?: paymentOption.subtitle)?.resolve(context)
        }
    }

    private fun bindData() {
        // With no selected option, only the helper text shows. Otherwise, the option's amount is
        // written into the shared paymentData with the from-currency code before display.
        when (val selectedOption = PaymentPartyUtilsKt.findSelectedPaymentOption(paymentData, configuration.paymentOptionConfiguration)) {
            null -> showHelperOnly()
            else -> {
                PaymentPartyUtilsKt.getOptionAmount(selectedOption, paymentData)?.let { optionAmount ->
                    paymentData.amount = Amount(optionAmount, currency.currencyCode)
                }
                showSelectedOption(selectedOption)
                selectedPaymentOption = selectedOption
            }
        }
    }

    private fun showHelperOnly() {
        paymentOptionErrorText.gone()
        amountTextView.gone()
        amountHelperText.setText(amountInputField.paymentOptionHelperText.resolve(context))
        amountArrow.visible()
        amountHelperText.visible()
        // The card's own click listener is set here and is not cleared when an option is later
        // shown.
        setOnClickListener(onAmountClick)
    }

    private fun showSelectedOption(selectedOption: PaymentOption) {
        val optionAmount = PaymentPartyUtilsKt.getOptionAmount(selectedOption, paymentData)
        // A selected option without an amount throws IllegalStateException with this message.
        checkNotNull(optionAmount) { "There must be amount for selected payment option" }

        amountTextView.amount = optionAmount
        amountTextView.currencyCode = currency.currencyCode
        amountHelperText.text = resolveSubtitle(selectedOption)
        amountTextView.visible()
        amountArrow.visible()
        amountHelperText.visible()
        paymentOptionErrorText.gone()
    }

    private fun updateTitle() {
        amountTitle.setText(amountInputField.title.resolve(context))
        // Refreshing the title always rebinds the amount content too, so a party change updates
        // both.
        bindData()
    }

    override fun updatePaymentData(paymentData: PaymentData) {
        this.paymentData = paymentData
        updateVisibility()
        if (party != paymentData.toParty) {
            party = paymentData.toParty
            updateTitle()
        }
    }

    override fun resolveField(
        paymentData: PaymentData,
        formField: FormField,
        configuration: PaymentJourneyConfiguration,
    ): LiveData<PaymentData> {
        this.paymentData = paymentData
        party = paymentData.toParty
        // currency, amountInputField and configuration must all be assigned before updateTitle,
        // because bindData reads each of them.
        currency = PaymentPartyUtilsKt.getFromCurrency(paymentData, configuration)
        // Any FormField other than LoansAmountInput fails this cast with ClassCastException.
        amountInputField = formField as LoansAmountInput
        this.configuration = configuration
        updateTitle()
        updateVisibility()
        return paymentDataLiveData
    }

    public fun setFormSelectPaymentOptionNavigationAction(
        action: FormSelectPaymentOptionNavigationAction,
    ) {
        this.paymentOptionAction = action
    }

    override fun validate(): Boolean {
        // For example, when amountOption is null and hasPositiveAmount is false, this returns
        // false and the error appears. A true result does not hide the error here; bindData's
        // display paths do that.
        val validationResult = paymentData.amountOption != null || PaymentPartyUtilsKt.hasPositiveAmount(paymentData)
        if (!validationResult) {
            paymentOptionErrorText.setText(amountInputField.paymentOptionErrorText.resolve(context))
            paymentOptionErrorText.visible()
        }
        return validationResult
    }

    private fun navigateToPaymentOptions() {
        // findNavController searches this view's hierarchy and throws IllegalStateException if no
        // NavController is attached.
        paymentOptionAction?.navigate(
            findNavController(),
            RetailPaymentsStepIds.INSTANCE.loansPaymentOptionSelectorStep,
            paymentData,
        )
    }
}
