package com.galdalor.android.retail.journey.payments.configuration

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

import dev.drewhamilton.extracare.DataApi

/**
 * Step of the Payment Journey that displays the other amount form.
 *
 * @property otherAmountFormConfiguration the defined behaviour and UI to apply the [com.galdalor.android.retail.journey.payments.configuration.OtherAmountForm] flow.
 * @property launchCondition Lambda parameter to control the launch condition of the step. It receives
 * the payment data and payment journey configuration to determine if the step should launch at specific
 * point in the payment`s lifecycle.
 */
@DataApi
public class OtherAmountForm private constructor(
    public val otherAmountFormConfiguration: OtherAmountFormConfiguration,
    public val launchCondition: (PaymentData, PaymentJourneyConfiguration) -> Boolean,
    public val paymentOptionSelection: PaymentOptionSelection?,
) : Step {

    /**
     * Calls the stored lambda through invoke, because writing launchCondition(paymentData,
     * configuration) here would resolve to this member function and recurse without end.
     */
    override fun launchCondition(paymentData: PaymentData, configuration: PaymentJourneyConfiguration): Boolean {
        return launchCondition.invoke(paymentData, configuration)
    }

    /**
     * The Builder for [OtherAmountForm].
     */
    public class Builder {
        /**
         * Each Builder gets its own default configuration, built with every builder default.
         */
        public var otherAmountFormConfiguration: OtherAmountFormConfiguration = OtherAmountFormConfiguration {}

        /**
         * Each Builder starts with the default condition of [Step] (always launch) until it is
         * replaced.
         */
        public var launchCondition: (PaymentData, PaymentJourneyConfiguration) -> Boolean =
            { _, _ -> true }

        /** The payment option selection step the form offers its other amount for. */
        public var paymentOptionSelection: PaymentOptionSelection? = null

        public fun setLaunchCondition(launchCondition: (PaymentData, PaymentJourneyConfiguration) -> Boolean): Builder {
            this.launchCondition = launchCondition
            return this
        }

        public fun setOtherAmountFormConfiguration(otherAmountFormConfiguration: OtherAmountFormConfiguration): Builder {
            this.otherAmountFormConfiguration = otherAmountFormConfiguration
            return this
        }

        public fun build(): OtherAmountForm {
            return OtherAmountForm(otherAmountFormConfiguration, launchCondition, paymentOptionSelection)
        }
    }
}

/**
 * Convenience constructor for creating an [OtherAmountForm] using a lambda with receiver,
 * allowing for a more DSL-like syntax.
 *
 * @param block A lambda function that configures the [OtherAmountForm.Builder].
 * @return The built [OtherAmountForm] instance.
 */
public fun OtherAmountForm(
    block: OtherAmountForm.Builder.() -> Unit,
): OtherAmountForm {
    // The block runs on a fresh Builder before build, so setters called in it override the
    // defaults.
    return OtherAmountForm.Builder().apply(block).build()
}
