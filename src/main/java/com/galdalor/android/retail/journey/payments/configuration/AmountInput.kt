package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.identity.defaultAmountValidation
import com.galdalor.android.identity.defaultDisplayCondition
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration for an amount selection field in a form.
 *
 * @property title The title of the form field.
 */
@DataApi
public class AmountInput private constructor(
    public val title: DeferredText,
    public val onValidate: (amount: Amount, paymentData: PaymentData) -> ValidationResult,
    public val creditCardConfiguration: AmountInputCreditCardConfiguration,
    public val amountInputP2pLimitErrorConfiguration: AmountInputP2pLimitErrorConfiguration,
    public val amountInputA2aLimitErrorConfiguration: AmountInputA2aLimitErrorConfiguration,
    public val onDisplayCondition: (
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
    ) -> Boolean,
) : FormField {

    override fun displayCondition(
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
    ): Boolean {
        // The field's visibility is decided entirely by the supplied lambda. The builder defaults
        // it to defaultDisplayCondition() and offers no setter for it.
        return onDisplayCondition.invoke(paymentData, configuration)
    }

    /**
     * Builder for the [AmountInput] configuration.
     */
    public class Builder {

        /** The title of the form field. */
        @set:JvmSynthetic
        public var title: DeferredText =
            DeferredText.Resource(R.string.retail_payments_amount_field_header)

        /**
         * Replacing this drops the default validation completely. The lambda gets the entered amount
         * together with the payment data.
         */
        @set:JvmSynthetic
        public var onValidate: (amount: Amount, paymentData: PaymentData) -> ValidationResult =
            defaultAmountValidation()

        /**
         * Built from an empty block, so every credit card option keeps its own builder default.
         */
        @set:JvmSynthetic
        public var creditCardConfiguration: AmountInputCreditCardConfiguration =
            AmountInputCreditCardConfiguration { }

        /**
         * Empty block: all P2P limit error texts keep their resource defaults.
         */
        @set:JvmSynthetic
        public var amountInputP2pLimitErrorConfiguration: AmountInputP2pLimitErrorConfiguration =
            AmountInputP2pLimitErrorConfiguration { }

        /**
         * Empty block: all A2A limit error texts keep their resource defaults.
         */
        @set:JvmSynthetic
        public var amountInputA2aLimitErrorConfiguration: AmountInputA2aLimitErrorConfiguration =
            AmountInputA2aLimitErrorConfiguration { }

        /** A function that determines when this form field should be displayed. */
        public var onDisplayCondition: (
            paymentData: PaymentData,
            configuration: PaymentJourneyConfiguration,
        ) -> Boolean = defaultDisplayCondition()

        /**
         * Setters return this builder so Java callers can chain calls instead of using the Kotlin
         * DSL.
         */
        public fun setTitle(title: DeferredText): Builder = apply {
            this.title = title
        }

        public fun setOnValidate(
            validation: (amount: Amount, paymentData: PaymentData) -> ValidationResult,
        ): Builder = apply {
            onValidate = validation
        }

        public fun setCreditCardConfiguration(creditCardConfiguration: AmountInputCreditCardConfiguration): Builder =
            apply {
                this.creditCardConfiguration = creditCardConfiguration
            }

        public fun setAmountInputP2pLimitErrorConfiguration(
            amountInputP2pLimitErrorConfiguration: AmountInputP2pLimitErrorConfiguration,
        ): Builder = apply {
            this.amountInputP2pLimitErrorConfiguration = amountInputP2pLimitErrorConfiguration
        }

        public fun setAmountInputA2aLimitErrorConfiguration(
            amountInputA2aLimitErrorConfiguration: AmountInputA2aLimitErrorConfiguration,
        ): Builder = apply {
            this.amountInputA2aLimitErrorConfiguration = amountInputA2aLimitErrorConfiguration
        }

        /**
         * Values are read when build runs, so later builder changes never reach an already built
         * AmountInput.
         */
        public fun build(): AmountInput = AmountInput(
            title = title,
            onValidate = onValidate,
            creditCardConfiguration = creditCardConfiguration,
            amountInputP2pLimitErrorConfiguration = amountInputP2pLimitErrorConfiguration,
            amountInputA2aLimitErrorConfiguration = amountInputA2aLimitErrorConfiguration,
            onDisplayCondition = onDisplayCondition,
        ).also {
            // Stores this builder itself, not a snapshot. buildUpon only checks it and starts a
            // new builder from this AmountInput's own values.
            it.builder = this
        }
    }

    /** The [Builder] instance used to build this object. Null if created otherwise. */
    private var builder: Builder? = null

    /** Returns a [Builder] instance with the same property values for this object. */
    public fun buildUpon(): Builder {
        builder.checkBuilderNotNull()
        return Builder().setTitle(title).setOnValidate(onValidate).setCreditCardConfiguration(creditCardConfiguration)
            .setAmountInputP2pLimitErrorConfiguration(amountInputP2pLimitErrorConfiguration)
            .setAmountInputA2aLimitErrorConfiguration(amountInputA2aLimitErrorConfiguration)
            .also { it.onDisplayCondition = onDisplayCondition }
    }
}
