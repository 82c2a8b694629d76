package com.zaldedor.mobile.sca.ui.main

import com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationViewModel.Navigation
import com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationViewModel.State
import com.galdalor.android.identity.NothingValue
import com.galdalor.android.identity.PaymentAuthorizationFailed
import com.galdalor.android.identity.PaymentNotFound
import com.galdalor.android.identity.ProcessPaymentConflict
import com.galdalor.android.identity.ProcessPaymentSuccess

/**
 * Maps each authorization result to a single navigation or state event; the not-found and failed
 * results both end in the same aborted state: Gone with no next payment.
 */
internal suspend fun PaymentAuthorizationViewModel.authorizePaymentContinuation(
    forceReauthorize: Boolean
) {
    // Read once, so the completed event carries the same payment that was sent for authorization.
    val dto = paymentToAuthorize ?: return
    when (val result = useCase.authorizePayment(dto, forceReauthorize)) {

        is ProcessPaymentSuccess -> publishValue(
            Navigation.PaymentAuthorizationCompleted(forceReauthorize, dto, result.response)
        )

        // Publishes nothing, so the screen keeps its last state.
        NothingValue -> Unit
        PaymentNotFound -> setStateValue(State.Gone(null))
        PaymentAuthorizationFailed -> setStateValue(State.Gone(null))
        is ProcessPaymentConflict -> setStateValue(State.Gone(result.errorDetail))
    }
}
