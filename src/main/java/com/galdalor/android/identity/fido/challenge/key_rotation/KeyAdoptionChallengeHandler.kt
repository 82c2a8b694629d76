/*
 * Answers a key-adoption challenge by signing the server's nonce and asking the server to adopt a
 * new passcode key. handleChallenge checks, in order, the JSON body, the nonce, the AAID, whether
 * that AAID is the passcode one, the X-Key-Adoption-Token header and the device signature. It
 * reports the first problem through reportFailure and stops. It then takes the next passcode key
 * reference from StorageKeys2, sends a KeyAdoptionRequest through executeStep, and promotes that
 * reference only when the step's onResponse runs.
 */
package com.galdalor.android.identity.fido.challenge.key_rotation

import android.content.Context
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.galdalor.android.identity.fido.FidoAuthenticatorAAID
import com.galdalor.android.identity.ChallengeStepCallback
import com.galdalor.android.identity.KeyAdoptionRequest
import com.galdalor.android.identity.KeyAdoptionStep
import com.galdalor.android.identity.LogTagProvider
import com.galdalor.android.identity.ResponseParser
import com.galdalor.android.identity.ResponseStepListener
import com.galdalor.android.identity.StorageKeys2
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

/**
 * Handles the Key Adoption challenge
 */
@DoNotObfuscate
class KeyAdoptionChallengeHandler internal constructor(
    context: Context,
    authenticatorsProvider: BBIdentityAuthenticatorsProvider
) : BBIdentityChallengeHandler(context, authenticatorsProvider) {

    companion object {
        const val CHALLENGE_TYPE_KEY_ADOPTION = "key-adoption"
        private const val KEY_NONCE = "nonce"
        private const val KEY_AAID = "aaid"
        private const val HEADER_KEY_ADOPTION_TOKEN = "X-Key-Adoption-Token"
    }

    /**
     * Works like the initialization handler's version: it logs the message, wraps the server
     * response as the cause and tells the listener under this handler's challenge type.
     */
    private fun reportFailure(code: Int, errorMessage: String, originalResponse: Response) {
        BBLogger.error(LogTagProvider.getLogTag(this), errorMessage)
        val response = Response(code, errorMessage)
        response.setCause(originalResponse)
        listener.onIdentityChallengeFailed(
            challenge,
            response
        )
    }

    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)

        // extract challenge values
        val jsonBody = ResponseParser.parseJsonBody(response)

        if (jsonBody == null) {
            reportFailure(
                4003,
                "Unable to parse json found in $CHALLENGE_TYPE_KEY_ADOPTION challenge",
                response
            )
            return
        }

        val nonce = ResponseParser.extractChallenge(jsonBody, KEY_NONCE)
        if (nonce == null) {
            reportFailure(
                4003,
                "$KEY_NONCE is not found",
                response
            )
            return
        }

        val aaid = ResponseParser.extractChallenge(jsonBody, KEY_AAID)
        if (aaid == null) {
            reportFailure(
                4003,
                "$KEY_AAID is not found",
                response
            )
            return
        }

        // Check for expected AAID
        if(aaid != FidoAuthenticatorAAID.PASSCODE.aaid) {
            // Only the passcode AAID is accepted; the biometric AAID, for instance, fails here
            // with 4003, and the message names both the expected and the found value.
            reportFailure(
                4003,
                "Invalid AAID. Expecting ${FidoAuthenticatorAAID.PASSCODE.aaid}, found $aaid",
                response
            )
            return
        }

        // extract key adoption token
        val adoptionToken = response.headers?.get(HEADER_KEY_ADOPTION_TOKEN)?.firstOrNull()

        // A missing header map, a missing header and an empty first value are all treated as
        // absent.
        if (adoptionToken.isNullOrEmpty()) {
            reportFailure(
                4003,
                "$HEADER_KEY_ADOPTION_TOKEN header not found",
                response
            )
            return
        }

        // generate signature
        val signature = authenticatorProvider?.deviceAuthenticator?.signChallenge(nonce, true)
        // Signing failure is the only case given 4004; every payload or header problem above uses
        // 4003. A null provider or device authenticator also lands here.
        if (signature == null) {
            reportFailure(
                4004,
                "Unable to generate device signature",
                response
            )
            return
        }

        // get next key ID
        val keyId = StorageKeys2.getNextKeyRef(FidoAuthenticatorAAID.PASSCODE.aaid)

        // Create KeyAdoptionRequest
        val keyAdoptionRequestWrapper = KeyAdoptionRequest(adoptionToken, signature, nonce, keyId, aaid)

        // Call Step
        val keyAdoptionCallback =
            ChallengeStepCallback(
                response,
                this
            )

        // The next key becomes the current one only once the server has adopted it.
        val keyAdoptionStep =
            KeyAdoptionStep(keyAdoptionRequestWrapper, object : ResponseStepListener by keyAdoptionCallback {
                // Only onResponse is overridden; every other ResponseStepListener method goes
                // straight to keyAdoptionCallback through delegation, so promoteNextKeyRef runs
                // only on this path. Inside this method, response means the step's reply and
                // shadows the challenge response. The promotion happens before the callback sees
                // that reply.
                override fun onResponse(response: Response) {
                    StorageKeys2.promoteNextKeyRef(FidoAuthenticatorAAID.PASSCODE.aaid)
                    keyAdoptionCallback.onResponse(response)
                }
            })
        // The next key reference taken above is sent in the request but is promoted only if this
        // step later calls onResponse.
        executeStep(keyAdoptionStep)
    }

    override fun getChallenge(): String {
        return CHALLENGE_TYPE_KEY_ADOPTION
    }

    override fun describe(): String {
        return "Key Adoption challenge"
    }
}
