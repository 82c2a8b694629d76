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
 * results both end in the same aborted state.
 */
internal suspend fun PaymentAuthorizationViewModel.authorizePaymentContinuation(
    forceReauthorize: Boolean
) {
    // Read once, so the completed event carries the same payment that was sent for authorization.
    val dto = paymentToAuthorize
    when (val result = useCase.authorizePayment(dto, forceReauthorize)) {

        is ProcessPaymentSuccess -> publishNavigation(
            Navigation.Completed(forceReauthorize, dto, result.response)
        )

        // Publishes nothing, so the screen keeps its last state.
        NothingValue -> Unit
        PaymentNotFound -> publishState(State.AuthorizationAborted)
        PaymentAuthorizationFailed -> publishState(State.AuthorizationAborted)
        is ProcessPaymentConflict -> publishState(State.Gone(result.errorDetail))
    }
}
