package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * Retrieved payment party state.
 *
 * @property paymentParties Retrieved payment parties.
 * @property hasReachedPaginationEnd True if pagination has reached last page.
 */
internal data class RetrievedPaymentParty(
    val paymentParties: List<PaymentParty>,
    val hasReachedPaginationEnd: Boolean = false
) : PaymentPartiesRepository.PaymentPartiesState()
