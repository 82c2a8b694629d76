/*
 * Defines a form field view: it takes payment data, turns a configured field into optional
 * LiveData of updated payment data, and reports whether its input is valid.
 */
package com.galdalor.android.retail.journey.payments.form

import androidx.lifecycle.LiveData
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.configuration.FormField
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

internal interface FormFieldView {
    fun bindPaymentData(paymentData: PaymentData)

    fun createFieldData(
        paymentData: PaymentData,
        field: FormField,
        configuration: PaymentJourneyConfiguration
    ): LiveData<PaymentData>?

    fun validate(): Boolean
}
