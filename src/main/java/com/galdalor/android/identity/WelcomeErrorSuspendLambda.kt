/*
 * Forwards a flow error to the welcome view model's onFlowError handler.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.welcome.WelcomeViewModel

internal suspend fun WelcomeErrorSuspendLambda(
    screen: WelcomeViewModel,
    error: Throwable,
) {
    screen.onFlowError(error)
}
