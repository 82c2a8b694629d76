/*
 * Drives a card-based registration against one registration URL in three calls: identify the card,
 * set new credentials, and confirm credentials. Each method returns a cold Flow that, when
 * collected, sends a JSON POST and runs it on the default dispatcher through executeRequest. It
 * then maps the HTTP status, and for some statuses the parsed body, to a single emitted enum
 * value. A 401 response is the accepted path and carries a ChallengeResponse. On the accepted
 * outcomes the session is saved, and for the credential calls the credentials are stored through
 * credentialsHandler. The class keeps no state of its own between calls, and nothing here enforces
 * an order between the three methods.
 */
package com.zaldedor.mobile.card_registration.domain.usecase

import com.zaldedor.mobile.card_registration.domain.CreditCardInfo
import com.zaldedor.mobile.card_registration.domain.UpdateCredentialsResponseFailure
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.ConfirmCredentialsResult
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.IdentificationResult
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.UpdateCredentialsResult
import com.zaldedor.mobile.common.IdentityConstants
import com.zaldedor.mobile.common.model.ChallengeResponse
import com.zaldedor.mobile.common.model.ErrorResponse
import com.zaldedor.mobile.common.utils.BackbaseConfigHelper
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.common.utils.UserCredentials
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import app.core.common.utils.network.executeRequest
import app.core.common.utils.network.saveSession

import java.net.HttpURLConnection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected gson only serializes request bodies; every response body is parsed with a fresh
 * GsonBuilder().create() instead.
 */
class CardRegistrationUseCaseImpl(
    private val gson: Gson,
    private val credentialsHandler: CredentialsHandler,
    private val backbaseConfigHelper: BackbaseConfigHelper,
    private val dispatcherHandler: DispatcherHandler,
) : CardRegistrationUseCase {

    /**
     * Nothing runs until the flow is collected, and each collection builds a new connection and
     * sends a new request, emitting exactly one result.
     */
    override suspend fun identify(
        cardNumber: String,
        expirationDate: String,
        cvv: String
    ): Flow<IdentificationResult> = flow {
        val connection = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl())
            .addRequestMethod(RequestMethods.POST)
            .addBody(gson.toJson(CreditCardInfo(cardNumber, expirationDate, cvv)))
            .buildConnection()

        // run makes responseCode and byteResponse of the executed request the receivers, so the
        // when below reads them directly.
        emit(connection.executeRequest(dispatcherHandler.getDefaultDispatcher()).run {
            when (responseCode) {
                // Here 401 is not a plain rejection; its body is expected to describe the next
                // challenge.
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    val challengeResponse: ChallengeResponse? = try {
                        GsonBuilder()
                            .create()
                            .fromJson(StringUtils.getString(byteResponse), ChallengeResponse::class.java)
                    } catch (e: JsonSyntaxException) {
                        // Only malformed JSON is turned into null, which the elvis below maps to
                        // FAILURE; any other exception thrown by parsing escapes the flow to the
                        // collector.
                        null
                    }
                    // The brand is set whenever the body parses, before the flags are checked, so
                    // it is set even when the result ends up FAILURE.
                    challengeResponse?.let { challenge ->
                        backbaseConfigHelper.setInitialBrand(challenge.realm, challenge.partnerCode)
                        // createUserChallenge is checked first, so a body with both it and
                        // basicAuthentication true gives SUCCESS, not ALREADY_REGISTERED.
                        when {
                            // saveSession runs only on the two accepted outcomes. On
                            // FAILURE it is never called.
                            challenge.createUserChallenge -> IdentificationResult.SUCCESS.also { saveSession() }
                            challenge.basicAuthentication -> IdentificationResult.ALREADY_REGISTERED.also { saveSession() }
                            else -> IdentificationResult.FAILURE
                        }
                    } ?: IdentificationResult.FAILURE
                }
                // 403 and 404 are mapped from the status alone; their bodies are never read.
                HttpURLConnection.HTTP_FORBIDDEN -> IdentificationResult.MULTIPLE_USERS
                HttpURLConnection.HTTP_NOT_FOUND -> IdentificationResult.INVALID
                else -> IdentificationResult.FAILURE
            }
        })
    }

    override suspend fun updateCredentials(username: String, password: String): Flow<UpdateCredentialsResult> = flow {
        // The same object is serialized as the request body and later stored, so the saved
        // credentials are exactly the ones that were sent.
        val usernamePassword = UserCredentials(username, password)
        val connection = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl())
            .addRequestMethod(RequestMethods.POST)
            .addBody(gson.toJson(usernamePassword).toString())
            .buildConnection()

        emit(connection.executeRequest(dispatcherHandler.getDefaultDispatcher()).run {
            when (responseCode) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    val challengeResponse: ChallengeResponse? = try {
                        GsonBuilder()
                            .create()
                            .fromJson(StringUtils.getString(byteResponse), ChallengeResponse::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    // Only resolveOtpChallenge decides success here; a parsed body without it
                    // gives FAILURE and saves nothing.
                    challengeResponse?.let { challenge ->
                        if (challenge.resolveOtpChallenge) {
                            // The session is saved before the credentials are stored. If
                            // saveSession throws, nothing is saved.
                            UpdateCredentialsResult.SUCCESS.also {
                                saveSession()
                                credentialsHandler.saveCredentials(usernamePassword)
                            }
                        } else UpdateCredentialsResult.FAILURE
                    } ?: UpdateCredentialsResult.FAILURE
                }
                // A 400 body is read as a field-level validation failure rather than a challenge.
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    val failureResponse: UpdateCredentialsResponseFailure? = try {
                        GsonBuilder()
                            .create()
                            .fromJson(StringUtils.getString(byteResponse), UpdateCredentialsResponseFailure::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    when {
                        // The flags are tested in order, so a body with invalidUsername and
                        // invalidPassword both true gives INVALID_USERNAME. If parsing failed,
                        // every comparison with true is false and the result is FAILURE.
                        failureResponse?.invalidUsername == true -> UpdateCredentialsResult.INVALID_USERNAME
                        failureResponse?.invalidUsernameCharacter == true -> UpdateCredentialsResult.INVALID_USERNAME_CHARACTERS
                        failureResponse?.invalidPassword == true -> UpdateCredentialsResult.INVALID_PASSWORD
                        else -> UpdateCredentialsResult.FAILURE
                    }
                }
                else -> UpdateCredentialsResult.FAILURE
            }
        })
    }

    /**
     * The char arrays are turned into Strings when the method is called, not when the flow is
     * collected, so changing the arrays afterwards does not change the request.
     */
    override suspend fun confirmCredentials(username: CharArray, password: CharArray): Flow<ConfirmCredentialsResult> {
        val usernamePassword = UserCredentials(String(username), String(password))
        return flow {
            val connection = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl())
                .addRequestMethod(RequestMethods.POST)
                .addBody(gson.toJson(usernamePassword).toString())
                .buildConnection()

            emit(connection.executeRequest(dispatcherHandler.getDefaultDispatcher()).run {
                when (responseCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val challengeResponse: ChallengeResponse? = try {
                            GsonBuilder()
                                .create()
                                .fromJson(StringUtils.getString(byteResponse), ChallengeResponse::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                        // This matches updateCredentials: success needs resolveOtpChallenge, and
                        // then the session is saved before the credentials.
                        challengeResponse?.let { challenge ->
                            if (challenge.resolveOtpChallenge) {
                                ConfirmCredentialsResult.SUCCESS.also {
                                    saveSession()
                                    credentialsHandler.saveCredentials(usernamePassword)
                                }
                            } else ConfirmCredentialsResult.FAILURE
                        } ?: ConfirmCredentialsResult.FAILURE
                    }
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // The 400 body is parsed as ErrorResponse here, not as
                        // UpdateCredentialsResponseFailure, so the flags checked differ from the
                        // ones in updateCredentials.
                        val errorResponse: ErrorResponse? = try {
                            GsonBuilder()
                                .create()
                                .fromJson(StringUtils.getString(byteResponse), ErrorResponse::class.java)
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                        when {
                            // invalidEntry is tested before userDisabled and userBlocked, so a
                            // body with invalidEntry and userBlocked both true gives INVALID. An
                            // unparsable body gives FAILURE.
                            errorResponse?.invalidEntry == true -> ConfirmCredentialsResult.INVALID
                            errorResponse?.userDisabled == true -> ConfirmCredentialsResult.DISABLED
                            errorResponse?.userBlocked == true -> ConfirmCredentialsResult.BLOCKED
                            else -> ConfirmCredentialsResult.FAILURE
                        }
                    }
                    else -> ConfirmCredentialsResult.FAILURE
                }
            })
        }
    }
}
