/*
 * Declares what a payment form screen provides during payment creation: three callbacks for the
 * created, completed and status stages of an order, loading and error display, the journey
 * session, and a way to leave the journey.
 */
package com.galdalor.android.retail.journey.payments.form

import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.android.retail.journey.payments.model.PaymentParty

interface CreatePaymentController {

    val paymentCreatedCallback: (PaymentOrder, PaymentOrderResponse, PaymentParty) -> Unit
    val paymentCompletedCallback: (PaymentOrder, PaymentOrderResponse) -> Unit
    val paymentStatusCallback: (PaymentOrder, String) -> Unit

    fun showLoading()
    fun hideLoading()

    fun showPaymentCreationError()
    fun showNoInternetError()

    val journeySession: PaymentJourneySession

    fun exitJourney()
}
