/*
 * A card holding one remittance-information text field, driven by a RemittanceInfoInput form
 * field. resolveField must run first: it stores the payment data, field and configuration, then
 * sets up the title, the optional suffix, the length limit, the counter, the hint and the initial
 * text. It also attaches the text watcher and the editor and focus listeners, and returns
 * paymentDataLiveData. Later, updatePaymentData pushes new data into the text with the watcher
 * detached, and validate checks the current text with the field's onValidate. Companion extension
 * functions give code outside the class access to private state.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdalor.android.identity.PaymentFormFragment
import com.galdalor.android.identity.PaymentFormHandler
import com.galdalor.android.identity.RemittanceInfoTextWatcher
import com.galdalor.android.identity.bindNullable
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.configuration.RemittanceInfoInput
import com.galdalor.android.retail.journey.payments.configuration.ValidationResult
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

internal class RemittanceInfoInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr), PaymentFormHandler {

    private val remittanceInfoInputTitle by R.id.remittanceInfoInputTitle.bindNullable<MaterialTextView>()
    private val remittanceInfoInputTitleOptionalSuffix by R.id.remittanceInfoInputTitleOptionalSuffix.bindNullable<MaterialTextView>()
    private val remittanceInfoInputEditText by R.id.remittanceInfoInputEditText.bindNullable<TextInputEditText>()
    private val remittanceInfoInputLayout by R.id.remittanceInfoInputLayout.bindNullable<TextInputLayout>()

    /**
     * Assigned only in resolveField; updatePaymentData removes and re-adds it, so calling that
     * before resolveField throws UninitializedPropertyAccessException.
     */
    private lateinit var textWatcher: TextWatcher

    init {
        inflate(context, R.layout.payment_journey_remittance_info_input_view, this)
        useCompatPadding = true
        preventCornerOverlap = false
    }

    /**
     * Returned from resolveField and exposed through getPaymentDataLiveData; no code in this class
     * sets a value on it.
     */
    private val paymentDataLiveData = MutableLiveData<PaymentData>()

    override fun resolveField(
        paymentData: PaymentData,
        formField: FormField,
        configuration: PaymentJourneyConfiguration,
    ): LiveData<PaymentData> {
        this.paymentData = paymentData
        // Throws ClassCastException if formField is any other FormField type.
        this.remittanceInfoInput = formField as RemittanceInfoInput
        this.configuration = configuration

        remittanceInfoInputTitle.text = remittanceInfoInput.title.resolve(context)
        val optionalSuffix = remittanceInfoInput.optionalSuffixText.resolve(context)
        // Empty or whitespace-only suffix text hides the suffix view entirely.
        if (!optionalSuffix.isBlank()) {
            remittanceInfoInputTitleOptionalSuffix.visibility = VISIBLE
            remittanceInfoInputTitleOptionalSuffix.text = optionalSuffix
        } else {
            remittanceInfoInputTitleOptionalSuffix.visibility = GONE
        }
        // A maxLength of zero or less adds no filter, leaving the edit text's existing filters as
        // they are; a positive value replaces them all with one length filter.
        if (remittanceInfoInput.maxLength > 0) {
            remittanceInfoInputEditText.filters =
                arrayOf(InputFilter.LengthFilter(remittanceInfoInput.maxLength))
        }
        remittanceInfoInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        remittanceInfoInputEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        remittanceInfoInputEditText.hint = remittanceInfoInput.placeHolderText.resolve(context)
        // Must follow the assignment of remittanceInfoInput above, since updateCounter reads it.
        updateCounter()
        // The initial text is set before the watcher is attached below, so the watcher does not
        // see this first value.
        remittanceInfoInputEditText.setText(
            remittanceInfoInput.onUpdateView.invoke(paymentData)
        )

        textWatcher = RemittanceInfoTextWatcher(this, paymentData)
        remittanceInfoInputEditText.addTextChangedListener(textWatcher)

        remittanceInfoInputEditText.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(actionId)
        }

        // The listener set before is kept and still receives every focus change.
        val onFocusChangeListener = remittanceInfoInputEditText.onFocusChangeListener
            ?: OnFocusChangeListener { _, _ -> }
        // The wrapper routes every focus change through handleFocusChange, which calls the earlier
        // listener first and then hides the keyboard or scrolls.
        remittanceInfoInputEditText.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> handleFocusChange(onFocusChangeListener, v, hasFocus) }
        updateVisibility()
        return paymentDataLiveData
    }

    private lateinit var paymentData: PaymentData
    private lateinit var remittanceInfoInput: RemittanceInfoInput
    private lateinit var configuration: PaymentJourneyConfiguration

    /**
     * Returns an empty string when the edit text holds no Editable, so validation never receives
     * null.
     */
    private val nonNullValue: String
        get() = remittanceInfoInputEditText.text?.toString().orEmpty()

    /**
     * Extension functions here expose private members and behaviour to callers outside this class.
     */
    internal companion object {

        @JvmStatic
        fun RemittanceInfoInputView.getPaymentDataLiveData(): MutableLiveData<PaymentData> =
            this.paymentDataLiveData

        @JvmStatic
        fun RemittanceInfoInputView.getNonNullValue(): String = this.nonNullValue

        @JvmStatic
        fun RemittanceInfoInputView.getRemittanceInfoInput(): RemittanceInfoInput = this.remittanceInfoInput

        @JvmStatic
        fun RemittanceInfoInputView.getInputLayout(): TextInputLayout = this.remittanceInfoInputLayout

        @JvmStatic
        fun RemittanceInfoInputView.handleEditorAction(actionId: Int): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                remittanceInfoInputEditText.clearFocus()
            }
            return false
        }

        @JvmStatic
        fun RemittanceInfoInputView.handleFocusChange(
            listener: View.OnFocusChangeListener,
            view: View,
            hasFocus: Boolean,
        ) {
            listener.onFocusChange(view, hasFocus)
            if (!hasFocus) {
                hideKeyboard()
                findFragment<PaymentFormFragment>().clearScrollTargetView()
            } else {
                findFragment<PaymentFormFragment>().scrollToView(this)
            }
        }
    }

    override fun updatePaymentData(paymentData: PaymentData) {
        this.paymentData = paymentData
        // The watcher is detached so that writing the new text does not reach it; it is re-added
        // once the text is set.
        remittanceInfoInputEditText.removeTextChangedListener(textWatcher)
        // A null result from onUpdateView leaves the current text untouched; setTextKeepState
        // keeps the cursor and selection state.
        remittanceInfoInput.onUpdateView.invoke(paymentData)?.let {
            remittanceInfoInputEditText.setTextKeepState(it)
        }
        remittanceInfoInputEditText.addTextChangedListener(textWatcher)
        updateVisibility()
    }

    private fun updateVisibility() {
        // Hides or shows the whole card each time the data is resolved or updated.
        if (remittanceInfoInput.displayCondition(paymentData, configuration)) {
            visible()
        } else {
            gone()
        }
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(remittanceInfoInputEditText.windowToken, 0)
    }

    private fun updateCounter() {
        // Both conditions are needed: with showMaxLengthCount true and maxLength 140 the layout
        // shows a count out of 140, but with maxLength 0 the counter stays off whatever the flag
        // says.
        if (remittanceInfoInput.showMaxLengthCount &&
            remittanceInfoInput.maxLength > 0
        ) {
            remittanceInfoInputLayout.isCounterEnabled = true
            remittanceInfoInputLayout.counterMaxLength = remittanceInfoInput.maxLength
        } else {
            remittanceInfoInputLayout.isCounterEnabled = false
        }
    }

    /**
     * Validates the raw current text, not a value taken from paymentData; on Failure the resolved
     * message is shown as the layout's error and false is returned.
     */
    override fun validate(): Boolean {
        return when (val validation = remittanceInfoInput.onValidate.invoke(
            paymentData,
            nonNullValue
        )) {
            is ValidationResult.Success -> true
            is ValidationResult.Failure -> {
                remittanceInfoInputLayout.error = validation.resolveMessage(context)
                false
            }
        }
    }
}
