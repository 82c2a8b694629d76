/*
 * Posts the chosen username and password as JSON to the registration URL and emits exactly one
 * update result. A 400 body is read as an error code and mapped to a specific rejection. A 401
 * body is read as a challenge, and only a pending OTP challenge counts as success. On success both
 * the session and the credentials are stored, and the result carries the challenge's notification
 * type. Every other path, including unparsable bodies and unexpected statuses, emits FAILURE with
 * the default SMS type.
 */
package com.zaldedor.mobile.card_registration.domain.usecase.registration

import com.zaldedor.mobile.card_registration.domain.UpdateCredentialsResponseFailure
import com.zaldedor.mobile.common.model.ChallengeResponse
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

class UpdateCredentialsContinuation(
    private val username: String,
    private val password: String,
    private val useCase: RegistrationUseCaseImpl,
) : suspend (FlowCollector<CardRegistrationUseCaseOld.UpdateCredentialsResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CardRegistrationUseCaseOld.UpdateCredentialsResult>) {
        // The same credentials object is serialized for the request and, on success, handed to the
        // credentials handler.
        val userCredentials = UserCredentials(username, password)
        val networkConnection = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl())
            .addRequestMethod(RequestMethods.POST)
            .addBody(useCase.gson.toJson(userCredentials).toString())
            .buildConnection()
        val response = networkConnection.executeRequest(useCase.dispatcherHandler.getDefaultDispatcher())

        val result = when (response.responseCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                val failure: UpdateCredentialsResponseFailure? = try {
                    // A malformed body gives a null failure, which fails every flag test below and
                    // lands in the FAILURE branch.
                    GsonBuilder().create().fromJson(StringUtils.getString(response.byteResponse), UpdateCredentialsResponseFailure::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                when {
                    // The code invalidUsername is reported as USERNAME_EXISTS; the three tests
                    // compare one string, so at most one can match.
                    failure?.invalidUsername == true -> CardRegistrationUseCaseOld.UpdateCredentialsResult(
                        updateCredentialsResultType = CardRegistrationUseCaseOld.UpdateCredentialsResultType.USERNAME_EXISTS,
                    )
                    failure?.invalidUsernameCharacter == true -> CardRegistrationUseCaseOld.UpdateCredentialsResult(
                        updateCredentialsResultType = CardRegistrationUseCaseOld.UpdateCredentialsResultType.INVALID_USERNAME_CHARACTERS,
                    )
                    failure?.invalidPassword == true -> CardRegistrationUseCaseOld.UpdateCredentialsResult(
                        updateCredentialsResultType = CardRegistrationUseCaseOld.UpdateCredentialsResultType.INVALID_PASSWORD,
                    )
                    else -> CardRegistrationUseCaseOld.UpdateCredentialsResult(
                        updateCredentialsResultType = CardRegistrationUseCaseOld.UpdateCredentialsResultType.FAILURE,
                    )
                }
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val challengeResponse: ChallengeResponse? = try {
                    GsonBuilder().create().fromJson(StringUtils.getString(response.byteResponse), ChallengeResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                challengeResponse?.let {
                    // Only a challenge asking to resolve an OTP counts as success; any other
                    // challenge yields null and therefore FAILURE.
                    if (it.resolveOtpChallenge) {
                        // Session and credentials are saved only on this branch, so a rejected
                        // update leaves neither stored.
                        response.saveSession()
                        useCase.credentialsHandler.saveCredentials(userCredentials)
                        CardRegistrationUseCaseOld.UpdateCredentialsResult(
                            notificationType = it.getNotificationType(),
                            updateCredentialsResultType = CardRegistrationUseCaseOld.UpdateCredentialsResultType.SUCCESS,
                        )
                    } else {
                        null
                    }
                }
            }
            else -> null
        }

        // Null comes from an unparsable 401 body, a non-OTP challenge, or any status other than
        // 400 and 401, including 200.
        collector.emit(result ?: CardRegistrationUseCaseOld.UpdateCredentialsResult(
            updateCredentialsResultType = CardRegistrationUseCaseOld.UpdateCredentialsResultType.FAILURE,
        ))
    }
}
