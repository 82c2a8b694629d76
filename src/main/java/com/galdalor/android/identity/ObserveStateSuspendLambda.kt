/*
 * Hands observeStateBlock, bound to the given scope, to invokeIfConnected.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal suspend fun AuthenticationViewModel.observeState(
    scope: CoroutineScope,
) {
    invokeIfConnected(observeStateBlock = { observeStateBlock(scope) })
}
