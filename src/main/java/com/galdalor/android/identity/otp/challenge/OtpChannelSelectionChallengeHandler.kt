/*
 * Answers the channel-selection challenge by checking the response, reading its action URL and the
 * channel list under the first entry of its challenges array, and then passing that list to the
 * registered OTP authenticator. The listener gets this handler and the action URL, so a chosen
 * channel leads to finish once the listener is done. Every failed check reports error 4014 and
 * returns early, so the authenticator is only set up with a non-empty list and a known URL.
 */
package com.galdalor.android.identity.otp.challenge

import android.content.Context
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.galdalor.android.identity.JsonRequiredDeserializer
import com.galdalor.android.identity.OtpChannelArrayType
import com.galdalor.android.identity.OtpChannelsDelegate
import com.galdalor.android.identity.OtpChannelSelectionListener
import com.galdalor.android.identity.ResponseParser
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

/**
 * Handles the "channel-selection" challenge by letting the user choose the channel for the one-time password;
 * a single available channel is selected automatically.
 */
@DoNotObfuscate
class OtpChannelSelectionChallengeHandler(context: Context, authenticatorsProvider: BBIdentityAuthenticatorsProvider) :
    BBIdentityChallengeHandler(context, authenticatorsProvider) {

    companion object {
        const val CHALLENGE_TYPE_CHANNEL_SELECTION = "channel-selection"

        /**
         * The single error code sent for every failure in this handler.
         */
        private const val ERROR_CODE = 4014
        private const val KEY_ACTION_URL = "actionUrl"
    }

    // Stores the response and finishes the challenge.
    internal fun finish(response: Response) {
        setChallengeResponse(response)
        finishChallenge()
    }

    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)
        // A false result stops here, before anything is parsed.
        if (validateChallengeJson(response, ERROR_CODE).not()) return

        // A missing body becomes an empty object, so the lookups below run on an object instead of
        // on null.
        val jsonResponse = ResponseParser.parseJsonBody(response) ?: JsonObject()
        val actionUrl = ResponseParser.extractChallenge(jsonResponse, KEY_ACTION_URL)
        if (actionUrl == null) {
            sendChallengeError(ERROR_CODE, "$KEY_ACTION_URL is not found", response)
            return
        }

        // Any exception while reading the list leads to an empty array. This covers a missing
        // challenges key, an empty challenges array, a non-object entry or a channel that the
        // deserializer rejects. That case is then reported as an empty list instead of crashing.
        val availableChannels = runCatching {
            val arrayType = OtpChannelArrayType().type
            // first() throws on an empty challenges array, and runCatching above catches it.
            val channelsJson = jsonResponse.getAsJsonArray("challenges").first().asJsonObject.getAsJsonArray("channels")
            // fromJson can give null for a JSON null value, so the elvis operator maps that to an
            // empty array as well.
            GsonBuilder()
                .registerTypeAdapter(OtpChannel::class.java, JsonRequiredDeserializer(emptySet()))
                .create()
                .fromJson<Array<OtpChannel>>(channelsJson, arrayType) ?: arrayOf()
        }.getOrDefault(arrayOf())
            .asList()
        if (availableChannels.isEmpty()) {
            sendChallengeError(ERROR_CODE, "Available channel list is empty", response)
            return
        }

        val otpAuthenticator = authenticatorProvider?.otpAuthenticator
        if (otpAuthenticator == null) {
            sendChallengeError(ERROR_CODE, "Otp authenticator not registered with authClient", response)
            return
        }

        val listener = OtpChannelSelectionListener(this, actionUrl)
        // The delegate and listener must be set before the listener is called or the authenticator
        // is shown, because both paths depend on them.
        otpAuthenticator.setDelegate(OtpChannelsDelegate(availableChannels))
        otpAuthenticator.setListener(listener)

        // With exactly one channel, such as a single SMS entry, no UI is shown and that channel is
        // passed straight to the listener. Two or more channels open the authenticator so the user
        // can pick one.
        if (availableChannels.size == 1) {
            listener.onOtpChannelSelected(availableChannels.single())
        } else {
            BBAuthenticatorPresenter.show(context, otpAuthenticator)
        }
    }

    override fun getChallenge(): String = CHALLENGE_TYPE_CHANNEL_SELECTION

    override fun describe(): String = "Channel Selection for OTP challenge"
}
