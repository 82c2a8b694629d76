/*
 * Sends the username and password as a JSON POST to the registration URL and turns the HTTP reply
 * into one ConfirmCredentialsResult, which it emits to the collector. The class is itself a
 * suspend function taking a FlowCollector, so it can serve as a flow body, and each invoke makes a
 * fresh request. A 401 whose body parses to a challenge that asks for OTP resolution counts as
 * success: the session and credentials are saved first, and the challenge's notification type is
 * passed on. A 400 body is read for invalid-entry, disabled and blocked flags. Every other status,
 * and any body that fails to parse, yields FAILURE.
 */
package com.zaldedor.mobile.card_registration.domain.usecase.registration

import com.zaldedor.mobile.common.model.ChallengeResponse
import com.zaldedor.mobile.common.model.ErrorResponse
import com.zaldedor.mobile.common.utils.UserCredentials
import com.galdalor.android.core.utils.StringUtils
import kotlinx.coroutines.flow.FlowCollector
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.zaldedor.mobile.common.IdentityConstants
import app.core.common.utils.network.executeRequest
import app.core.common.utils.network.saveSession
import java.net.HttpURLConnection

/**
 * Flow body that posts the given credentials and emits the confirmation result.
 *
 * @property usernameChars CharArray, first part of the credentials
 * @property passwordChars CharArray, second part of the credentials
 * @property useCase RegistrationUseCaseImpl The use case this flow belongs to
 */
internal class ConfirmCredentialsFlow(
    private val usernameChars: CharArray,
    private val passwordChars: CharArray,
    private val useCase: RegistrationUseCaseImpl,
) : suspend (FlowCollector<CardRegistrationUseCaseOld.ConfirmCredentialsResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CardRegistrationUseCaseOld.ConfirmCredentialsResult>) {
        // The same credentials object is used for the request body and, on success, is what gets
        // saved.
        val credentials = UserCredentials(usernameChars.concatToString(), passwordChars.concatToString())

        val connector = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl())
            .addRequestMethod(RequestMethods.POST)
            .addBody(useCase.gson.toJson(credentials).toString())
            .buildConnection()

        // The invoke suspends here until the response is back; the use case supplies the
        // dispatcher the call runs on.
        val networkResponse = connector.executeRequest(useCase.dispatcherHandler.getDefaultDispatcher())

        val result = when (networkResponse.responseCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {

                var challengeResponse: ChallengeResponse? = null
                try {
                    // A JsonSyntaxException leaves challengeResponse null, which falls to FAILURE
                    // below; other exceptions are not caught and propagate out of the flow.
                    challengeResponse = GsonBuilder().create().fromJson(
                        StringUtils.getString(networkResponse.byteResponse),
                        ChallengeResponse::class.java
                    )
                } catch (e: JsonSyntaxException) {
                    // leave challenge response as-is
                }

                // Both conditions are needed, so a 401 without the OTP flag reports FAILURE and
                // saves nothing.
                if (challengeResponse != null && challengeResponse.resolveOtpChallenge) {
                    // The session and credentials are stored before the result is emitted, so a
                    // collector reacting to SUCCESS already finds them saved.
                    networkResponse.saveSession()
                    useCase.credentialsHandler.saveCredentials(credentials)


                    CardRegistrationUseCaseOld.ConfirmCredentialsResult(
                        challengeResponse.getNotificationType(),
                        CardRegistrationUseCaseOld.ConfirmCredentialsResultType.SUCCESS
                    )

                } else {
                    CardRegistrationUseCaseOld.ConfirmCredentialsResult(
                        confirmCredentialsResultType = CardRegistrationUseCaseOld.ConfirmCredentialsResultType.FAILURE
                    )
                }
            }

            HttpURLConnection.HTTP_BAD_REQUEST -> {

                var errorResponse: ErrorResponse? = null

                try {
                    errorResponse = GsonBuilder().create().fromJson(
                        StringUtils.getString(networkResponse.byteResponse),
                        ErrorResponse::class.java
                    )
                } catch (e: JsonSyntaxException) {
                    // leave error response as-is
                }

                when {
                    // The first flag that is true wins: a body with both invalidEntry and
                    // userBlocked set yields INVALID, not BLOCKED.
                    errorResponse != null && errorResponse.invalidEntry -> CardRegistrationUseCaseOld.ConfirmCredentialsResult(
                        confirmCredentialsResultType = CardRegistrationUseCaseOld.ConfirmCredentialsResultType.INVALID
                    )

                    errorResponse != null && errorResponse.userDisabled -> CardRegistrationUseCaseOld.ConfirmCredentialsResult(
                        confirmCredentialsResultType = CardRegistrationUseCaseOld.ConfirmCredentialsResultType.DISABLED
                    )

                    errorResponse != null && errorResponse.userBlocked -> CardRegistrationUseCaseOld.ConfirmCredentialsResult(
                        confirmCredentialsResultType = CardRegistrationUseCaseOld.ConfirmCredentialsResultType.BLOCKED
                    )

                    else -> CardRegistrationUseCaseOld.ConfirmCredentialsResult(
                        confirmCredentialsResultType = CardRegistrationUseCaseOld.ConfirmCredentialsResultType.FAILURE
                    )
                }
            }

            else -> {

                // Any status other than 401 and 400, including a 2xx, reports FAILURE.
                CardRegistrationUseCaseOld.ConfirmCredentialsResult(
                    confirmCredentialsResultType = CardRegistrationUseCaseOld.ConfirmCredentialsResultType.FAILURE
                )

            }
        }

        // Exactly one value is emitted per invoke; a thrown exception above means nothing is
        // emitted.
        collector.emit(result)
    }
}
