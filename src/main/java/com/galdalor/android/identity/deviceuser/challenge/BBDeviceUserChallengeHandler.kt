package com.galdalor.android.identity.deviceuser.challenge

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.galdalor.android.identity.ChallengeStepCallback
import com.galdalor.android.identity.DeviceRegistrationStep
import com.galdalor.android.identity.DeviceUserChallengeRequest
import com.galdalor.android.identity.LogTagProvider
import com.galdalor.android.identity.ResponseParser
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

/**
 * This class is responsible for handling the device-user challenge.
 *
 * In order for handler to run, it has to match the challenge type. The challenge type is `device-user` (CHALLENGE_TYPE_DEVICE_USER constant, also available using [getChallenge] method).
 *
 * This handler will execute `DeviceRegistrationStep` using `deviceId` from `BBDeviceAuthenticator`,
 * Username fetched from `UsernameProvider` and action url received with the challenge json.
 * If the device id (`BBDeviceAuthenticator` implementation) or username (`UsernameProvider` implementation) is `null`, the challenge won't be handled,
 * `BBIdentityChallengeListener` will receive corresponding failure.
 */
@DoNotObfuscate
public class BBDeviceUserChallengeHandler(context: Context, authenticatorsProvider: BBIdentityAuthenticatorsProvider) :
    BBIdentityChallengeHandler(context, authenticatorsProvider) {

    override fun getChallenge(): String {
        return CHALLENGE_TYPE_DEVICE_USER
    }

    override fun describe(): String {
        return "Device User challenge"
    }

    /**
     * Logs the message, attaches the original response as the cause and notifies the listener.
     * Callers return right after, so each challenge reports at most one failure.
     */
    private fun reportFailure(code: Int, message: String, response: Response) {
        BBLogger.error(LogTagProvider.getLogTag(this), message)
        val error = Response(code, message)
        error.setCause(response)
        listener.onIdentityChallengeFailed(challenge, error)
    }

    /**
     * In this method the device-user type challenge will be handled.
     * This handler takes the deviceId from BBDeviceAuthenticator and username from UsernameProvider and the actionUrl from the challenge json.
     * Using those parameter, the DeviceRegistrationStep is executed.
     * If deviceId or username is null, the challenge won't be handled,
     * and the callback will receive a failure.
     *
     * @param request The request that is being executed.
     * @param response The response with that is received from the server.
     */
    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)
        val responseJSON = ResponseParser.parseJsonBody(response)
        // Unparseable JSON and a missing actionUrl both report 4006. A missing device id or
        // username reports 4007.
        if (responseJSON == null) {
            reportFailure(4006, "Unable to parse json found in device-user challenge", response)
            return
        }

        val device2FaActionUrl = ResponseParser.extractChallenge(responseJSON, KEY_ACTION_URL)
        if (device2FaActionUrl == null) {
            reportFailure(4006, "actionUrl is not found", response)
            return
        }

        // A null provider, authenticator or id all end in the same 4007 failure.
        val deviceId = authenticatorProvider?.deviceAuthenticator?.deviceId
        if (deviceId == null) {
            val errorMessage = "Unable to get device id. Make sure you have set DeviceAuthenticator."
            BBLogger.warning(LogTagProvider.getLogTag(this), errorMessage)
            reportFailure(4007, errorMessage, response)
            return
        }

        // This is a hard cast, so a null or differently typed auth client throws instead of
        // reporting a failure.
        val username = (Backbase.getInstance()?.authClient as BBIdentityAuthClient).usernameProvider?.username
        // An empty username is rejected the same way as a missing one.
        if (username == null || username.isEmpty()) {
            val errorMessage =
                "Unable to get username. Make sure you have set UsernameProvider by calling BBIdentityAuthClient.setUsernameProvider(UsernameProvider)."
            BBLogger.warning(LogTagProvider.getLogTag(this), errorMessage)
            reportFailure(4007, errorMessage, response)
            return
        }

        // At this point the action url, device id and username are all known to be non-null.
        val deviceRegistrationStep = DeviceUserChallengeRequest(deviceId, username, device2FaActionUrl)
        executeStep(DeviceRegistrationStep(deviceRegistrationStep, ChallengeStepCallback(response, this)))
        // Wipe the username characters once the step has been handed over.
        username.fill(' ')
    }

    public companion object {
        /**
         * These must match the challenge type and JSON key sent by the server, or the handler is
         * never chosen or can't find the url.
         */
        public const val CHALLENGE_TYPE_DEVICE_USER: String = "device-user"
        public const val KEY_ACTION_URL: String = "actionUrl"
    }
}
