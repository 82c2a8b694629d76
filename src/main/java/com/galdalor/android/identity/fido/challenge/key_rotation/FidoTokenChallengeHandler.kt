/*
 * Completes a fido-action-token challenge by taking the token from the server's X-Fido-Token
 * header. If the header is missing or empty, the listener gets a 4005 failure wrapping the
 * original response. Otherwise the listener gets a built response with HTTP 200, whatever the
 * server's status was. That response carries the token as its only header and a fixed JSON body in
 * place of the server's.
 */
package com.galdalor.android.identity.fido.challenge.key_rotation

import android.content.Context
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.galdalor.android.identity.LogTagProvider
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response
import java.net.HttpURLConnection

/**
 * Handles the FIDO Action Token challenge
 */
@DoNotObfuscate
class FidoTokenChallengeHandler internal constructor(
    context: Context,
    authenticatorsProvider: BBIdentityAuthenticatorsProvider
) : BBIdentityChallengeHandler(context, authenticatorsProvider) {

    companion object {
        /**
         * Returned by getChallenge, and also passed as the type when the challenge completes.
         */
        const val CHALLENGE_TYPE_FIDO_ACTION_TOKEN = "fido-action-token"

        // Body sent to the listener in place of the original response body,
        // carrying the successful status code (1200)
        private const val GENERATED_JSON_BODY = """{"statusCode":1200}"""
        /**
         * The same header name is read from the server response and is the only header copied into
         * the built success response.
         */
        private const val HEADER_FIDO_TOKEN = "X-Fido-Token"
        private const val FIDO_RESPONSE_CODE_OK = 1200
    }

    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)

        // extract token
        val fidoToken = response.headers?.get(HEADER_FIDO_TOKEN)?.firstOrNull()

        // A null header map, a missing header and an empty first value all land here, because the
        // lookup chain yields null and isNullOrEmpty treats null and empty alike. Only the first
        // value of the header is ever used.
        if (fidoToken.isNullOrEmpty()) {
            val errorMessage = "$HEADER_FIDO_TOKEN header not found"
            BBLogger.warning(
                LogTagProvider.getLogTag(this),
                errorMessage
            )
            // 4005 is this handler's only failure code, and the server response is kept as the
            // cause.
            val tokenErrorResponse = Response(4005, errorMessage)
            tokenErrorResponse.setCause(response)
            listener.onIdentityChallengeFailed(
                challenge,
                tokenErrorResponse
            )
            return
        }

        // create fake response with the required data
        val tokenResponse = Response(
            HttpURLConnection.HTTP_OK,
            0,
            null,
            mapOf(HEADER_FIDO_TOKEN to listOf(fidoToken)),
            GENERATED_JSON_BODY.toByteArray()
        )

        // call listener.completed to return token as callback and return response
        listener.onIdentityChallengeCompleted(
            CHALLENGE_TYPE_FIDO_ACTION_TOKEN,
            tokenResponse
        )
    }

    override fun getChallenge(): String {
        return CHALLENGE_TYPE_FIDO_ACTION_TOKEN
    }

    override fun describe(): String {
        return "FIDO Token challenge"
    }
}
