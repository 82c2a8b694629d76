/*
 * Asks the registration endpoint for a session with one GET and maps the HTTP outcome to a
 * RequestSessionResult. Only a 401 whose body parses to a ChallengeResponse with
 * creditCardChallenge true saves the session and returns SUCCESS. A 503 gives MAINTENANCE_ERROR;
 * anything else gives FAILURE.
 */
package com.galdalor.android.zaldedor.start.domain

import com.zaldedor.mobile.common.IdentityConstants
import com.zaldedor.mobile.common.model.ChallengeResponse
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.galdalor.android.zaldedor.start.domain.usecase.WelcomeUseCase
import com.galdalor.android.zaldedor.start.domain.usecase.WelcomeUseCase.RequestSessionResult
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import app.core.common.utils.network.executeRequest
import app.core.common.utils.network.saveSession
import java.net.HttpURLConnection

class WelcomeUseCaseImpl(private val dispatcherHandler: DispatcherHandler) : WelcomeUseCase {

    /**
     * The request runs on the dispatcher handler's default dispatcher, and the result's status
     * code and raw bytes drive every branch below.
     */
    override suspend fun requestSession(): RequestSessionResult {
        val result = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl(false))
            .addRequestMethod(RequestMethods.GET)
            .buildConnection()
            .executeRequest(dispatcherHandler.getDefaultDispatcher())

        // A 401 that carries a credit card challenge means the session was started
        return if (result.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // A body that is not valid JSON becomes null instead of throwing, which then ends as
            // FAILURE.
            val challengeResponse = try {
                GsonBuilder().create().fromJson(
                    StringUtils.getString(result.byteResponse),
                    ChallengeResponse::class.java
                )
            } catch (ex: JsonSyntaxException) {
                null
            }

            if (challengeResponse?.creditCardChallenge == true) {
                // The session is saved only on this path, before SUCCESS is returned.
                result.saveSession()
                return RequestSessionResult.SUCCESS
            } else {
                RequestSessionResult.FAILURE
            }

        } else if (result.responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            RequestSessionResult.MAINTENANCE_ERROR
        } else {
            // Any other code, including a 200, counts as FAILURE.
            RequestSessionResult.FAILURE
        }
    }

}
