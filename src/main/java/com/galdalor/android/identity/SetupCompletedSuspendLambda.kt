package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that reports [PaymentAuthorizationNavigator.Status.SETUP_COMPLETED] to [owner].
 */
fun setupCompletedSuspendLambda(owner: PaymentAuthorizationNavigator): suspend CoroutineScope.() -> Unit = {
    owner.updateStatus(PaymentAuthorizationNavigator.Status.SETUP_COMPLETED)
}
