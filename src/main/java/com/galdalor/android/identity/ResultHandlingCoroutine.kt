/*
 * Signs the identifier and secret through the owner's signing use case. A rejection goes to
 * dispatchSigningResult with the remember flag, and a response goes to dispatchResponse with the
 * context.
 */
package com.galdalor.android.identity

import android.content.Context

internal class ResultHandlingCoroutine(
    private val owner: OobSigningController,
    private val identifier: String,
    private val secret: String,
    private val remember: Boolean,
    private val context: Context,
) {

    suspend fun execute() {
        val result = OobSigningController.getSigningUseCase(owner).sign(identifier, secret, remember)
        when (result) {
            is SigningRejected -> OobSigningController.dispatchSigningResult(owner, remember)
            is SigningResponse -> OobSigningController.dispatchResponse(owner, context, result)
        }
    }
}
