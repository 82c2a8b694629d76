/*
 * Shows the navigator's dialog with a callback invoker bound to that navigator.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class ObserverSubscriptionLambda(private val owner: PaymentAuthorizationNavigator) {
    suspend fun CoroutineScope.invoke() {
        owner.getDialogPresenter().show(CallbackInvoker(owner))
    }
}
