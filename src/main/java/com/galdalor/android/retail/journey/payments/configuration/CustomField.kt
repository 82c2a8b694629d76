package com.galdalor.android.retail.journey.payments.configuration

import android.view.View

import com.galdalor.android.identity.PaymentFormHandler

import dev.drewhamilton.extracare.DataApi

/**
 * Wrapper for a custom payment form element which implements [PaymentFormHandler] interface.
 */
@DataApi
data class CustomField<T> private constructor(val view: Class<out T>) : FormField where T : View, T : PaymentFormHandler {

    /**
     * [CustomField] builder class.
     *
     * @property view is the view class of the custom form element.
     */
    class Builder<T>(private val view: Class<out T>) where T : View, T : PaymentFormHandler {

        /**
         * Creates instance of [CustomField] from the builder properties.
         *
         * @return Instance of [CustomField].
         */
        fun build(): CustomField<T> = CustomField(
            view
        )
    }
}
