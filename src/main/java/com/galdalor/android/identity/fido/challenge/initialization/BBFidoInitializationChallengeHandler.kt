/*
 * Turns a fido-initialization challenge response into the next authentication step.
 * handleChallenge parses the JSON body and reads the action URL, then gathers the device id, the
 * username and the configured application key. The first value that is missing ends the call with
 * a single report to the listener. When all of them are present, they are bundled into an
 * initialization request with a callback built around this handler and passed to executeStep.
 * Every failure goes through reportFailure, so it reaches the listener wrapped around the server
 * response that caused it.
 */
package com.galdalor.android.identity.fido.challenge.initialization

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.configurations.inner.BBConfigurationManager
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.galdalor.android.identity.InitializationRequestDelegate
import com.galdalor.android.identity.AuthenticationStep
import com.galdalor.android.identity.FidoInitializationCallback
import com.galdalor.android.identity.LogTagProvider
import com.galdalor.android.identity.ResponseParser
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

/**
 * Handles FIDO initialization related Identity Management configuration
 */
@DoNotObfuscate
class BBFidoInitializationChallengeHandler internal constructor(
    context: Context,
    authenticatorsProvider: BBIdentityAuthenticatorsProvider,
) : BBIdentityChallengeHandler(context, authenticatorsProvider) {

    /**
     * The challenge type is the key returned by getChallenge, and it is also spliced into the JSON
     * parse error text at compile time.
     */
    companion object {
        const val CHALLENGE_TYPE_FIDO_INITIALIZATION = "fido-initialization"
        const val KEY_ACTION_URL = "actionUrl"

        const val PARSE_JSON_ERROR_MESSAGE =
            "Unable to parse json found in $CHALLENGE_TYPE_FIDO_INITIALIZATION challenge."
        const val GET_ACTION_URL_ERROR_MESSAGE = "actionUrl is not found."
        const val GET_APPLICATION_KEY_ERROR_MESSAGE = "Unable to get application key."
    }

    /**
     * Logs the message, builds a new response with the given code and message, and attaches the
     * server's response as its cause so the listener can still inspect it. Each caller returns
     * right after, so a failed check reports once and stops.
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

        // Problems with the server payload (the body or the action URL) use code 4008, while
        // missing local setup (device id, username or application key) uses 4009.
        if (jsonBody == null) {
            reportFailure(
                4008,
                PARSE_JSON_ERROR_MESSAGE,
                response
            )
            return
        }

        val actionUrl = ResponseParser.extractChallenge(jsonBody, KEY_ACTION_URL)
        if (actionUrl == null) {
            reportFailure(
                4008,
                GET_ACTION_URL_ERROR_MESSAGE,
                response
            )
            return
        }

        // get device id
        val deviceId = authenticatorProvider?.deviceAuthenticator?.deviceId
        // A null provider or a null device authenticator counts as a missing device id.
        if (deviceId == null) {
            val errorMessage =
                "Unable to get device id. Make sure you have set DeviceAuthenticator."
            BBLogger.warning(
                LogTagProvider.getLogTag(this),
                errorMessage
            )
            reportFailure(
                4009,
                errorMessage,
                response
            )
            return
        }

        // get username
        val authClient = Backbase.getInstance()
            ?.authClient as BBIdentityAuthClient
        val username = authClient.usernameProvider?.username
        // An empty username is rejected the same as a null one.
        if (username == null || username.isEmpty()) {
            val errorMessage =
                "Unable to get username. Make sure you have set UsernameProvider by calling BBIdentityAuthClient.setUsernameProvider(UsernameProvider)."
            BBLogger.warning(
                LogTagProvider.getLogTag(this),
                errorMessage
            )
            reportFailure(
                4009,
                errorMessage,
                response
            )
            return
        }

        // create initialization request
        val applicationKey =
            BBConfigurationManager.getConfiguration().experienceConfiguration.identityConfig.applicationKey
        // Blank counts as missing too, so a key made only of spaces fails here with 4009.
        if (applicationKey.isNullOrBlank()) {
            BBLogger.warning(LogTagProvider.getLogTag(this), GET_APPLICATION_KEY_ERROR_MESSAGE)
            reportFailure(
                4009,
                GET_APPLICATION_KEY_ERROR_MESSAGE,
                response
            )
            return
        }

        // All four values are non-null at this point, so they go straight into the request.
        val initializationRequestDelegate =
            InitializationRequestDelegate(
                deviceId,
                username,
                actionUrl,
                applicationKey
            )

        // Call Next Step
        val fidoInitializationCallback =
            FidoInitializationCallback(this)
        // executeStep comes from the base class and runs the request together with a callback that
        // is given this handler.
        val fidoInitializationStep =
            AuthenticationStep(initializationRequestDelegate, fidoInitializationCallback)
        executeStep(fidoInitializationStep)

        // wipe username securely after its use
        username.fill(' ')
    }

    /**
     * Kotlin exposes this as the challenge property that reportFailure passes to the listener, so
     * failures are tagged fido-initialization.
     */
    override fun getChallenge(): String {
        return CHALLENGE_TYPE_FIDO_INITIALIZATION
    }

    /**
     * A human-readable label, kept separate from the challenge type.
     */
    override fun describe(): String {
        return "Fido Initialization challenge"
    }
}
