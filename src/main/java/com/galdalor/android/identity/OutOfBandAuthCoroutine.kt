/*
 * Sends an out-of-band authentication request and routes the outcome: success and decline each
 * show a flow-complete screen, and an error goes to the coordinator's failure handling.
 */
package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen

internal suspend fun OutOfBandAuthCoroutine(
    presenter: OutOfBandAuthCoordinator,
    payload: String,
    keyId: String,
    challenge: String,
    code: String,
    context: Context
) {
    // toByteArray() with no argument encodes the payload as UTF-8.
    val requestPayload = payload.toByteArray()
    when (val result = presenter.outOfBandUseCase.sendRequest(requestPayload, keyId, challenge, code)) {
        is AuthResult.SuccessAuthResult ->
            presenter.showFlowComplete(FlowCompleteScreen.Companion.ScreenMode.OOB_AUTH_SUCCESS)

        is AuthResult.DeclinedAuthResult -> {
            presenter.showFlowComplete(FlowCompleteScreen.Companion.ScreenMode.OOB_AUTH_CANCELLED)
            // On decline the session authenticator is finished after the cancelled screen is
            // shown; ?. skips this when the authenticator is null.
            presenter.authClient.outOfBandAuthSessionAuthenticator?.finish()
        }

        is AuthResult.ErrorAuthResult -> presenter.handleAuthFailure(context, result)
    }
}
