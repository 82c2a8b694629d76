/*
 * Handles the "forgotten-passcode-init" challenge by reading a one-time token from the challenge
 * response headers and handing it to an OAuth login flow. The challenge JSON is validated first
 * and the token header is read next; either failure ends the call after at most one error. A valid
 * token is placed in AuthServiceData as an extra request header, beside a login prompt, the
 * "openid" scope and the "forgotten-passcode" acr value. BBAppAuthOAuthService is then started
 * with a PasscodeChangeResponseHandler as filter and a ForgotPasscodeInitCallback that holds this
 * handler.
 */
package com.galdalor.android.identity.forgot_passcode.challenge

import android.content.Context
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.galdalor.android.identity.PasscodeChangeResponseHandler
import com.galdalor.android.identity.AuthServiceData
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService
import com.galdalor.android.identity.reauth.appauth.PromptType
import com.galdalor.android.identity.ForgotPasscodeInitCallback
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

/**
 * This is the first handler of a "forgotten-passcode" challenge. It does the following:
 * 1. parse challenge response and extract X-Forgotten-Passcode-Token header
 * 2. initiate direct openid authentication with X-Forgotten-Passcode-Token to verify user
 * 3. upon successful OIDC authN, resume the challenge via the internal response handler of the challenge handler
 */
@DoNotObfuscate
class BBForgotPasscodeInitChallengeHandler(
    context: Context,
    authenticatorsProvider: BBIdentityAuthenticatorsProvider
) : BBIdentityChallengeHandler(context, authenticatorsProvider) {

    companion object {
        const val CHALLENGE_TYPE_FORGOTTEN_PASSCODE_INIT = "forgotten-passcode-init"

        /**
         * The same header name is used to read the token from the challenge response and to send
         * it on the OIDC request.
         */
        internal const val HEADER_FORGOTTEN_PASSCODE_TOKEN = "X-Forgotten-Passcode-Token"

        private const val ERROR_CODE = 4010

        private const val PARAM_VALUE_SCOPE = "openid"
        private const val PARAM_VALUE_ACR_VALUES = "forgotten-passcode"

        const val KEY_CHALLENGE_TYPE = "challengeType"
    }

    override fun getChallenge(): String = CHALLENGE_TYPE_FORGOTTEN_PASSCODE_INIT

    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)
        if (!validateChallengeJson(response, ERROR_CODE)) {
            return
        }

        // Headers map to lists of values, so only the first value is used; a missing header map or
        // a missing key both yield null.
        val forgottenPasscodeToken = response.headers
            ?.get(HEADER_FORGOTTEN_PASSCODE_TOKEN)
            ?.firstOrNull()
        // An empty token is rejected the same way as a missing one, so the OIDC request never
        // carries a blank header.
        if (forgottenPasscodeToken.isNullOrEmpty()) {
            sendChallengeError(
                ERROR_CODE,
                "$HEADER_FORGOTTEN_PASSCODE_TOKEN header not found",
                response
            )
            return
        }

        // kick off OIDC authN request with forgottenPasscodeToken
        val serviceData = AuthServiceData(
            PromptType.LOGIN,
            PARAM_VALUE_SCOPE,
            PARAM_VALUE_ACR_VALUES,
            deviceId = null,
            loginHint = null,
            headers = mapOf(
                Pair(HEADER_FORGOTTEN_PASSCODE_TOKEN, forgottenPasscodeToken)
            )
        )

        // The same instance is passed both as the request filter and to the callback.
        val passcodeChangeResponseHandler = PasscodeChangeResponseHandler()
        BBAppAuthOAuthService(context, serviceData, null)
            .startWithFilter(
                passcodeChangeResponseHandler,
                ForgotPasscodeInitCallback(this, passcodeChangeResponseHandler)
            )
    }

    private fun finish(response: Response) {
        setChallengeResponse(response)
        finishChallenge()
    }

    override fun describe(): String = "Forgotten Passcode Init challenge"
}
