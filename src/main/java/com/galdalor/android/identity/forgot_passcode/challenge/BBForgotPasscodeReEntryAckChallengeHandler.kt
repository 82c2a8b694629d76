package com.galdalor.android.identity.forgot_passcode.challenge

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.google.gson.JsonObject
import com.galdalor.android.identity.IdentityUtils
import com.galdalor.android.identity.PasscodeAuthenticatorHolder
import com.galdalor.android.identity.ResponseParser
import com.galdalor.android.identity.UsernameFidoDelegate
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.identity.PasscodeReEntryAckCallback
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

/**
 * This class handles a "forgotten-passcode-re-entry-ack" challenge. It does the following:
 * 1. extract actionUrl from challenge response
 * 2. fill in username into BBPasscodeAuthenticator for re-entry ack
 * 3. present the passcode-ack authenticator for ack passcode re-entry
 */
@DoNotObfuscate
class BBForgotPasscodeReEntryAckChallengeHandler(
    context: Context,
    authenticatorsProvider: BBIdentityAuthenticatorsProvider
) : BBIdentityChallengeHandler(context, authenticatorsProvider) {

    companion object {
        const val CHALLENGE_TYPE_FORGOTTEN_PASSCODE_RE_ENTRY_ACK =
            "forgotten-passcode-re-entry-ack"

        private const val KEY_ACTION_URL = "actionUrl"

        /**
         * This is internal rather than private, so code elsewhere in the module can report
         * failures under the same code.
         */
        internal const val ERROR_CODE = 4012
    }

    override fun getChallenge(): String = CHALLENGE_TYPE_FORGOTTEN_PASSCODE_RE_ENTRY_ACK

    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)
        if (!validateChallengeJson(response, ERROR_CODE)) return
        val responseDetailChallenges = ResponseParser.parseJsonBody(response) ?: JsonObject()

        // extract the actionUrl from challenge response json
        // we already validated its Json format via validateChallengeJson()
        val actionUrl = ResponseParser.extractChallenge(responseDetailChallenges, KEY_ACTION_URL)
        if (actionUrl == null) {
            sendChallengeError(ERROR_CODE, "actionUrl is not found", response)
            return
        }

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

        // fill in username into authenticator delegate for the client to send it to server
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
        // The listener and delegate are set before the visibility check, so they are set even when
        // the handler then fails below.
        passcodeAuthenticator.setListener(PasscodeReEntryAckCallback(actionUrl, this))
        // This uses UsernameFidoDelegate, unlike the CharArrayUsernameDelegate set by the capture
        // handler on the same authenticator.
        passcodeAuthenticator.setDelegate(UsernameFidoDelegate(username))

        // This handler never presents the authenticator itself. It only proceeds when one is
        // already on screen.
        if (BBAuthenticatorPresenter.isAuthenticatorVisible(passcodeAuthenticator)) {
            /**
             * Note: It is expected that the BBPasscodeAuthenticator instance was prompting for username + new passcode + confirmed new passcode
             * by calling BBForgotPasscodeCaptureChallengeHandler.
             *
             * If this assumption is not true and the authenticator is not yet presented, we should just fail.
             */
            val holder = PasscodeAuthenticatorHolder(passcodeAuthenticator)
            // This authenticates through the authenticator that is already showing instead of
            // calling BBAuthenticatorPresenter.show again.
            holder.authenticate()
        } else {
            sendChallengeError(
                ERROR_CODE,
                "Unable to prompt for passcode ack because BBPasscodeAuthenticator is not showing.",
                response
            )
        }
    }

    override fun describe(): String = "Forgot Passcode Re-Entry Ack challenge"
}
