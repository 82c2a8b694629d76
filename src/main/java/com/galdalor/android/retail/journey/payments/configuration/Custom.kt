package com.galdalor.android.retail.journey.payments.configuration

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

import dev.drewhamilton.extracare.DataApi

/**
 * Custom [Step] implementation for defining and conditionally adding custom elements to the payment journey flow.
 *
 * @param fragment is a fragment which should be launched by the Payment Journey during this step execution.
 * @param arguments is an arguments bundle, which will be passed to the fragment.
 * @param customLaunchCondition which will be used to evaluate if this fragment is displayed or not
 */
@DataApi
data class Custom private constructor(
    val fragment: Class<out Fragment>,
    val arguments: Bundle,
    val customLaunchCondition: (paymentData: PaymentData) -> Boolean,
) : Step {

    /**
     * Decides for each payment whether this step's fragment is shown; the configuration is only
     * passed on to the Step default.
     */
    override fun launchCondition(
        paymentData: PaymentData,
        configuration: PaymentJourneyConfiguration,
    ): Boolean {
        super.launchCondition(paymentData, configuration)
        // The returned value comes only from customLaunchCondition, evaluated against the current
        // payment data.
        return customLaunchCondition(paymentData)
    }

    /**
     * Builder class for [Custom].
     *
     * @property fragment the fragment class to be launched.
     */
    class Builder(private val fragment: Class<out Fragment>) {

        /**
         * Defaults to an empty bundle, so the fragment gets no arguments unless arguments() is
         * called.
         */
        var arguments = Bundle()

        /**
         * Defaults to true, so a step built without a condition is always launched.
         */
        var customLaunchCondition: (paymentData: PaymentData) -> Boolean = { true }

        /**
         * Sets bundle with an arguments, to be passed to the fragment.
         */
        @JvmName("setArguments")
        fun arguments(arguments: Bundle) = apply {
            this.arguments = arguments
        }

        /**
         * Sets the custom condition to be evaluated when launching the fragment
         */
        @JvmName("setCustomLaunchCondition")
        fun customLaunchCondition(customLaunchCondition: (paymentData: PaymentData) -> Boolean) =
            apply {
                this.customLaunchCondition = customLaunchCondition
            }

        /**
         * Builds the [Custom] instance.
         */
        fun build() = Custom(
            fragment,
            arguments,
            customLaunchCondition,
        )
    }
}
