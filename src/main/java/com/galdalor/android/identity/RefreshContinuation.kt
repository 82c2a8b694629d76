/*
 * A suspend function object that, when invoked, has the owning navigator store the token's expiry
 * time.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class RefreshContinuation(private val owner: PaymentAuthorizationNavigator) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.storeExpTimeFromTokenUseCase()
    }
}
