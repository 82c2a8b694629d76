package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * What PaymentAuthorizationCoordinator.onAuthorizationError runs: asks for the payment with the
 * given id (the stored pending id when null), then navigates on the main thread.
 */
internal class AuthorizationErrorLambda(
    private val coordinator: PaymentAuthorizationCoordinator,
    private val transactionId: String?,
) {

    fun launchIn(scope: CoroutineScope, context: CoroutineContext): Job = scope.launch(context) {
        val id = transactionId
            ?: PaymentAuthorizationCoordinator.getPendingPaymentAuthorizationUseCase(coordinator).transactionId
        val state = PaymentAuthorizationCoordinator.getPaymentAuthorizationUseCase(coordinator)
            .requestPaymentToAuthorize(id)
        withContext(Dispatchers.Main) {
            NavigatePaymentAuthorizationCoroutine(state, coordinator).run()
        }
    }
}
