package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * Payment parties retrieved with an error: an empty page shows the error empty state.
 *
 * @property paymentParties Retrieved payment parties.
 * @property hasReachedPaginationEnd True if pagination has reached last page.
 */
internal data class RetrievedPaymentPartiesError(
    val paymentParties: List<PaymentParty>,
    val hasReachedPaginationEnd: Boolean = false
) : PaymentPartiesRepository.PaymentPartiesState()
