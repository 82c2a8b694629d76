package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration of the texts and the payment option step used by the credit card amount input.
 *
 * @property paymentOptionSelection The step where users select their preferred payment option.
 * @property selectPaymentOptionHelperText Helper text for selecting a payment option.
 * @property selectPaymentOptionErrorText Error text for selecting a payment option.
 *
 * @property additionalPaymentTitle Title of the additional payment option.
 * @property additionalPaymentHelperText Helper text for the additional payment.
 */
@DataApi
public class AmountInputCreditCardConfiguration private constructor(
    public val paymentOptionSelection: Step,
    public val selectPaymentOptionHelperText: DeferredText,
    public val selectPaymentOptionErrorText: DeferredText,
    public val additionalPaymentTitle: DeferredText,
    public val additionalPaymentHelperText: DeferredText,
) {
    /**
     * Set only by Builder.build() right after construction. The constructor is private, so every
     * instance reaches callers with this already set. It is left out of equals, hashCode and
     * toString.
     */
    private var builder: Builder? = null

    /**
     * Returns a new [Builder] holding this configuration's values.
     * This can be used to derive new configurations by modifying the returned builder.
     *
     * @return a mutable [Builder].
     */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        return Builder().setPaymentOptionSelection(paymentOptionSelection)
            .setSelectPaymentOptionHelperText(selectPaymentOptionHelperText)
            .setSelectPaymentOptionErrorText(selectPaymentOptionErrorText).also {
                it.additionalPaymentTitle = additionalPaymentTitle
                it.additionalPaymentHelperText = additionalPaymentHelperText
            }
    }

    /**
     * Builder for [AmountInputCreditCardConfiguration].
     */
    public class Builder {
        /**
         * The step where users select their preferred payment option. The default [PaymentOptionSelection]
         * used does nothing on initialization.
         */
        public var paymentOptionSelection: Step = PaymentOptionSelection { }

        /**
         * Helper text for selecting a payment option. The default is
         * [R.string.retail_payments_amount_field_credit_card_helper_text_select_payment_option].
         */
        public var selectPaymentOptionHelperText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_field_credit_card_helper_text_select_payment_option)

        /**
         * Error text for selecting a payment option. The default is
         * [R.string.retail_payments_amount_field_credit_card_error_text_select_payment_option].
         */
        public var selectPaymentOptionErrorText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_field_credit_card_error_text_select_payment_option)

        /**
         * Title of the additional payment option. The default is
         * [R.string.retail_payments_amount_field_credit_card_additional_payment_title].
         */
        public var additionalPaymentTitle: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_field_credit_card_additional_payment_title)

        /**
         * Helper text for the additional payment. The default is
         * [R.string.retail_payments_amount_field_credit_card_helper_text_additional_payment].
         */
        public var additionalPaymentHelperText: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_field_credit_card_helper_text_additional_payment)

        /** Sets [paymentOptionSelection] and returns this builder. */
        public fun setPaymentOptionSelection(paymentOptionSelection: Step): Builder = apply {
            this.paymentOptionSelection = paymentOptionSelection
        }

        /** Sets [selectPaymentOptionErrorText] and returns this builder. */
        public fun setSelectPaymentOptionErrorText(selectPaymentOptionErrorText: DeferredText): Builder = apply {
            this.selectPaymentOptionErrorText = selectPaymentOptionErrorText
        }

        /** Sets [selectPaymentOptionHelperText] and returns this builder. */
        public fun setSelectPaymentOptionHelperText(selectPaymentOptionHelperText: DeferredText): Builder = apply {
            this.selectPaymentOptionHelperText = selectPaymentOptionHelperText
        }

        // Copies the current five values into a new instance and links that instance back to this
        // builder. buildUpon() on any of them returns a new builder holding that instance's own
        // values.
        public fun build(): AmountInputCreditCardConfiguration =
            AmountInputCreditCardConfiguration(
                paymentOptionSelection,
                selectPaymentOptionHelperText,
                selectPaymentOptionErrorText,
                additionalPaymentTitle,
                additionalPaymentHelperText,
            ).apply { builder = this@Builder }
    }

    /**
     * The linked builder is not included. Only the configured values are printed.
     */
    override fun toString(): String =
        "AmountInputCreditCardConfiguration(" +
            "paymentOptionSelection=$paymentOptionSelection, " +
            "selectPaymentOptionHelperText=$selectPaymentOptionHelperText, " +
            "selectPaymentOptionErrorText=$selectPaymentOptionErrorText, " +
            "additionalPaymentTitle=$additionalPaymentTitle, " +
            "additionalPaymentHelperText=$additionalPaymentHelperText" +
            ")"

    /**
     * Compares only the five configured values. Two instances from different builders are equal
     * when those values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountInputCreditCardConfiguration) return false

        if (paymentOptionSelection != other.paymentOptionSelection) return false
        if (selectPaymentOptionHelperText != other.selectPaymentOptionHelperText) return false
        if (selectPaymentOptionErrorText != other.selectPaymentOptionErrorText) return false
        if (additionalPaymentTitle != other.additionalPaymentTitle) return false
        if (additionalPaymentHelperText != other.additionalPaymentHelperText) return false

        return true
    }

    /**
     * Combines the same five values that equals compares, so equal instances always give equal
     * hashes. Keep both lists in step when adding a property.
     */
    override fun hashCode(): Int {
        var result = paymentOptionSelection.hashCode()
        result = 31 * result + selectPaymentOptionHelperText.hashCode()
        result = 31 * result + selectPaymentOptionErrorText.hashCode()
        result = 31 * result + additionalPaymentTitle.hashCode()
        result = 31 * result + additionalPaymentHelperText.hashCode()
        return result
    }
}
