package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.checkBuilderNotNull
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredText

import dev.drewhamilton.extracare.DataApi

/**
 * Configuration of the other amount form.
 *
 * @property title Other Amount Title
 * @property amountFieldTitle Field title for the Amount field
 * @property bottomActionText Bottom action text.
 * @property creditCardValidationConfiguration Credit card validation configuration.
 * @property paymentTowardsConfiguration Configuration of the entity to which the credit card should be paid.
 * @property onValidate A function that validates the amount input and returns a boolean to indicate whether the input is valid or not.
 * Falls back to the onValidate of [creditCardValidationConfiguration] when not set on the builder.
 */
@DataApi
public class OtherAmountFormConfiguration private constructor(
    public val title: DeferredText,
    public val amountFieldTitle: DeferredText,
    public val bottomActionText: DeferredText,
    @Deprecated("Use OtherAmountFormConfiguration.onValidate() instead.", ReplaceWith("onValidate = {amount, paymentData -> }"))
    public val creditCardValidationConfiguration: CreditCardValidationConfiguration,
    public val paymentTowardsConfiguration: PaymentTowardsConfiguration,
    public val onValidate: (Amount, PaymentData) -> ValidationOutput,
) {
    /**
     * Assigned only by Builder.build, right after construction, and the constructor is private, so
     * every instance made through the builder carries one.
     */
    private var builder: Builder? = null

    /**
     * Returns the builder this configuration was built with.
     */
    public fun buildUpon(): Builder {
        return this.builder.checkBuilderNotNull()
    }

    /**
     * The Builder for [OtherAmountFormConfiguration].
     */
    public class Builder {
        public var title: DeferredText = DeferredText.Resource(R.string.retail_payments_other_amount_form_screen_title)

        @set:JvmSynthetic
        public var amountFieldTitle: DeferredText = DeferredText.Resource(R.string.retail_payments_other_amount_form_amount_field_title)

        public var bottomActionText: DeferredText = DeferredText.Resource(R.string.retail_payments_other_amount_form_bottom_action)

        /**
         * Build still reads this as the source of onValidate when none is set.
         */
        @Deprecated("Use OtherAmountFormConfiguration.onValidate() instead.", ReplaceWith("onValidate = {amount, paymentData -> }"))
        public var creditCardValidationConfiguration: CreditCardValidationConfiguration = CreditCardValidationConfiguration {}

        @set:JvmSynthetic
        public var paymentTowardsConfiguration: PaymentTowardsConfiguration = PaymentTowardsConfiguration {}

        /**
         * Left uninitialized to mean "not set", since build checks isInitialized and falls back.
         * Reading it before a value is set throws UninitializedPropertyAccessException.
         */
        @set:JvmSynthetic
        public lateinit var onValidate: (Amount, PaymentData) -> ValidationOutput

        public fun setTitle(title: DeferredText): Builder {
            this.title = title
            return this
        }

        public fun setAmountFieldTitle(amountFieldTitle: DeferredText): Builder {
            this.amountFieldTitle = amountFieldTitle
            return this
        }

        public fun setBottomActionText(bottomActionText: DeferredText): Builder {
            this.bottomActionText = bottomActionText
            return this
        }

        @Deprecated("Use OtherAmountFormConfiguration.onValidate() instead.", ReplaceWith("onValidate = {amount, paymentData -> }"))
        public fun setCreditCardValidationConfiguration(creditCardValidationConfiguration: CreditCardValidationConfiguration): Builder {
            this.creditCardValidationConfiguration = creditCardValidationConfiguration
            return this
        }

        public fun setPaymentTowardsConfiguration(paymentTowardsConfiguration: PaymentTowardsConfiguration): Builder {
            this.paymentTowardsConfiguration = paymentTowardsConfiguration
            return this
        }

        public fun setOnValidate(onValidate: (Amount, PaymentData) -> ValidationOutput): Builder {
            this.onValidate = onValidate
            return this
        }

        public fun build(): OtherAmountFormConfiguration {
            // onValidate is chosen once, here. If it was never set, the deprecated configuration's
            // onValidate is taken as it stands at build time. The builder is then stored by
            // reference, not copied, so buildUpon hands back this same mutable instance.
            return OtherAmountFormConfiguration(
                title,
                amountFieldTitle,
                bottomActionText,
                creditCardValidationConfiguration,
                paymentTowardsConfiguration,
                if (::onValidate.isInitialized) onValidate else creditCardValidationConfiguration.onValidate,
            ).apply { builder = this@Builder }
        }
    }
}

/**
 * Convenience constructor for creating an [OtherAmountFormConfiguration] using a lambda with receiver,
 * allowing for a more DSL-like syntax.
 *
 * @param block A lambda function that configures the [OtherAmountFormConfiguration.Builder].
 * @return The built [OtherAmountFormConfiguration] instance.
 */
public fun OtherAmountFormConfiguration(
    block: OtherAmountFormConfiguration.Builder.() -> Unit,
): OtherAmountFormConfiguration {
    return OtherAmountFormConfiguration.Builder().apply(block).build()
}

/**
 * Convenience extension function for building upon an existing [OtherAmountFormConfiguration]
 * using a lambda with receiver, allowing for a more DSL-like syntax.
 *
 * @param block A lambda function that configures the [OtherAmountFormConfiguration.Builder].
 * @return The built [OtherAmountFormConfiguration] instance.
 */
public fun OtherAmountFormConfiguration.buildUpon(
    block: OtherAmountFormConfiguration.Builder.() -> Unit,
): OtherAmountFormConfiguration {
    // Changes made in block are written into the stored builder, so they also show up in later
    // buildUpon calls on this configuration. This configuration's own values stay unchanged
    // because its properties are read-only.
    return buildUpon().apply(block).build()
}
