package com.galdalor.android.identity.forgot_passcode.challenge

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.google.gson.JsonObject
import com.galdalor.android.identity.CharArrayUsernameDelegate
import com.galdalor.android.identity.ForgotPasscodeCallback
import com.galdalor.android.identity.IdentityUtils
import com.galdalor.android.identity.ResponseParser
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorMode
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

/**
 * This class handles a "forgotten-passcode-capture" challenge. It does the following:
 * 1. parse challenge response and extract nonce and actionUrl
 * 2. create device signature with nonce and pass it on to the authenticator listener
 * 3. present a BBPasscodeAuthenticator to prompt dual passcodes
 */
@DoNotObfuscate
class BBForgotPasscodeCaptureChallengeHandler(
    context: Context,
    authenticatorsProvider: BBIdentityAuthenticatorsProvider
) : BBIdentityChallengeHandler(context, authenticatorsProvider) {

    companion object {
        const val CHALLENGE_TYPE_FORGOTTEN_PASSCODE_CAPTURE = "forgotten-passcode-capture"

        private const val KEY_NONCE = "nonce"
        private const val KEY_ACTION_URL = "actionUrl"

        /**
         * Every failure this handler reports uses this one code, whichever step failed.
         */
        private const val ERROR_CODE = 4011
    }

    override fun getChallenge(): String = CHALLENGE_TYPE_FORGOTTEN_PASSCODE_CAPTURE

    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)
        // When the check fails, nothing else runs. Later parsing relies on the body having passed
        // it.
        if (!validateChallengeJson(response, ERROR_CODE)) {
            return
        }

        // extract the nonce and actionUrl from challenge response
        // we already validated its Json format via validateChallengeJson()
        val responseDetailChallenges = ResponseParser.parseJsonBody(response) ?: JsonObject()

        // The nonce is needed twice: it is signed by the device key and also handed to the
        // callback with the signature.
        val nonce = ResponseParser.extractChallenge(responseDetailChallenges, KEY_NONCE)
        if (nonce == null) {
            sendChallengeError(ERROR_CODE, "nonce is not found", response)
            return
        }
        val actionUrl = ResponseParser.extractChallenge(responseDetailChallenges, KEY_ACTION_URL)
        if (actionUrl == null) {
            sendChallengeError(ERROR_CODE, "actionUrl is not found", response)
            return
        }

        // generate signature with device key
        val deviceSignature = authenticatorProvider?.deviceAuthenticator?.signChallenge(nonce, true)
            ?: run {
                sendChallengeError(ERROR_CODE, "Unable to generate device signature", response)
                return
            }

        // create BBPasscodeAuthenticator and customize it for forgotten passcode authentication
        val passcodeAuthenticator =
            IdentityUtils.findPasscodeAuthenticator(authenticatorProvider)
                ?: run {
                    sendChallengeError(
                        ERROR_CODE,
                        "Passcode authenticator not registered with authClient",
                        response
                    )
                    return
                }

        // This is a plain cast, so it throws rather than reporting a challenge error when
        // authClient is null or of another type.
        val client = Backbase.getInstance()?.authClient as BBIdentityAuthClient
        val username = client.usernameProvider?.username
        // An empty username is rejected the same way as a missing one.
        if (username == null || username.isEmpty()) {
            sendChallengeError(
                ERROR_CODE,
                "Unable to get username. Make sure you have set UsernameProvider by calling BBIdentityAuthClient.setUsernameProvider(UsernameProvider).",
                response
            )
            return
        }

        // The listener, delegate and mode are set before the branch below. Both the error path and
        // the presenting path then use an authenticator that is already configured.
        passcodeAuthenticator.setListener(ForgotPasscodeCallback(actionUrl, deviceSignature, nonce, this))
        passcodeAuthenticator.setDelegate(CharArrayUsernameDelegate(username))
        passcodeAuthenticator.setAuthenticatorMode(BBPasscodeAuthenticatorMode.FORGOT_PASSCODE)

        // if there are violated rules from challenge response,
        // send error and display rules to display them for user to accommodate via the error message handler of the presenting BBPasscodeAuthenticator
        val hasViolatedRules = runCatching {
            // Any failure inside runCatching counts as "no violated rules" and leads to presenting
            // the authenticator. That covers a missing key, an empty "challenges" array (first()
            // throws) or a non-object entry.
            val challenges = responseDetailChallenges.getAsJsonArray("challenges")
            val challenge = challenges.first().asJsonObject
            val violatedRules = challenge.getAsJsonArray("violatedRules")
            violatedRules.size() > 0
        }.getOrDefault(false)
        if (hasViolatedRules) {
            // The original response is attached as the cause of the 7003 error. Its error message
            // is reused so the rules can be shown to the user.
            passcodeAuthenticator.onPasscodeError(
                Response(7003, response.errorMessage).apply {
                    setCause(response)
                }
            )
        } else {
            // present passcode authenticator to prompt new passcode and its confirmation
            BBAuthenticatorPresenter.show(context, passcodeAuthenticator)
        }
    }

    /**
     * Overwrites the given characters with spaces.
     */
    private fun nullify(chars: CharArray) {
        chars.fill(' ')
    }

    override fun describe(): String = "Forgotten Passcode Capture challenge"
}
