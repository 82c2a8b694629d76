package com.galdalor.android.identity

import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersPostResponse
import com.galdalor.android.client.paymentorderclient2.model.Status
import com.galdalor.android.retail.journey.payments.configuration.Completion
import com.galdalor.deferredresources.DeferredText
import com.galdalor.zaldedor_translations.R
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.sct.domain.mapper.mapToPaymentOrderResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The transfer's completion screen, as the brand's payment configuration picks it from the status the bank gives the
 * created payment order (mapped by the SCT payment use case): accepted, rejected, anything else.
 */
class PaymentCompletionRulesTest {
    private val completion = PaymentJourneyConfigurations.create(Brand.ZALDEDOR).steps.filterIsInstance<Completion>().single()

    private fun titleFor(status: Status): Int {
        val response = PaymentOrdersPostResponse(id = "po-1", status = status).mapToPaymentOrderResponse()
        return (completion.onComplete(response).title as DeferredText.Resource).resId
    }

    @Test
    fun theCompletionScreenFollowsTheOrdersStatus() {
        assertEquals(R.string.sct_completion_success_title, titleFor(Status.ACCEPTED))
        assertEquals(R.string.sct_completion_rejected_title, titleFor(Status.REJECTED))
        assertEquals(R.string.sct_completion_general_error_title, titleFor(Status.CANCELLED))
    }
}
