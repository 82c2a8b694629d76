/*
 * Answers the otp-entry challenge by checking the response, reading the action URL and parsing the
 * OTP entry details from the JSON. It then gives the OTP authenticator a delegate built from those
 * details and a listener holding this handler and the action URL. Each failed check reports error
 * 4015 and returns early. The authenticator is shown only when it is not already visible, while
 * the delegate and listener are replaced on every call, so the newest details and URL are the ones
 * in use.
 */
package com.galdalor.android.identity.otp.challenge

import android.content.Context
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.google.gson.JsonObject
import com.galdalor.android.identity.OtpEntryChannelDelegate
import com.galdalor.android.identity.OtpEntryListener
import com.galdalor.android.identity.ResponseParser
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.identity.OtpEntryDetailsParserKt
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

@DoNotObfuscate
class OtpEntryChallengeHandler(context: Context, authenticatorsProvider: BBIdentityAuthenticatorsProvider) :
    BBIdentityChallengeHandler(context, authenticatorsProvider) {

    companion object {
        const val KEY_CHALLENGES = "challenges"
        const val CHALLENGE_TYPE_OTP_ENTRY = "otp-entry"

        private const val ERROR_CODE = 4015
        private const val KEY_ACTION_URL = "actionUrl"
    }

    // Stores the response and finishes the challenge.
    @JvmName("finish")
    internal fun finish(response: Response) {
        setChallengeResponse(response)
        finishChallenge()
    }

    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)
        if (validateChallengeJson(response, ERROR_CODE).not()) return

        // A missing body becomes an empty object, so the lookups below run on an object instead of
        // on null.
        val jsonResponse = ResponseParser.parseJsonBody(response) ?: JsonObject()
        val actionUrl = ResponseParser.extractChallenge(jsonResponse, KEY_ACTION_URL)
        if (actionUrl == null) {
            sendChallengeError(ERROR_CODE, "$KEY_ACTION_URL is not found", response)
            return
        }

        // A null result is treated as required values being missing and is reported under this
        // challenge's type.
        val otpEntryDetails = OtpEntryDetailsParserKt.parseOtpEntryDetails(jsonResponse)
        if (otpEntryDetails == null) {
            sendChallengeError(ERROR_CODE, "Required values missing in the ${getChallenge()}", response)
            return
        }

        val otpAuthenticator = authenticatorProvider?.otpAuthenticator
        if (otpAuthenticator == null) {
            sendChallengeError(ERROR_CODE, "Otp authenticator not registered with authClient", response)
            return
        }

        otpAuthenticator.setDelegate(OtpEntryChannelDelegate(otpEntryDetails))
        otpAuthenticator.setListener(OtpEntryListener(this, actionUrl))

        // Skipping show while the authenticator is visible keeps it from being presented a second
        // time. It still receives the new delegate and listener set above.
        if (BBAuthenticatorPresenter.isAuthenticatorVisible(otpAuthenticator).not()) {
            BBAuthenticatorPresenter.show(context, otpAuthenticator)
        }
    }

    override fun getChallenge(): String = CHALLENGE_TYPE_OTP_ENTRY

    override fun describe(): String = "Otp entry for OTP challenge"
}
