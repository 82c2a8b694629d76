/*
 * Verifies a one-time code by posting it to the registration endpoint and turns the HTTP status
 * into a flow of VerifyOtpUseCase results. Each collection sends one request, and each status
 * branch emits a single result. A 200 body switches the branding and then logs in again with
 * stored credentials. A 400 body is read for the specific rejection reason. A 401 body carries the
 * next challenge, which is given to the journey navigator. The authentication use case and
 * navigator are not injected; they are fetched from Koin when needed.
 */
package com.zaldedor.mobile.otp.domain.usecase

import com.zaldedor.mobile.card_registration.JourneyNavigator
import com.zaldedor.mobile.common.IdentityConstants
import com.zaldedor.mobile.common.domain.model.otp.OtpChallenge
import com.zaldedor.mobile.common.utils.BackbaseConfigHelper
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.otp.domain.OtpInfo
import com.zaldedor.mobile.otp.domain.OtpResponseFailure
import com.zaldedor.mobile.otp.domain.OtpResponseSuccess
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.identity.ChallengeMapper2
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import app.core.common.utils.network.executeRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

/**
 * The injected gson only serialises the request body. The default challengeMapper decides how a
 * 401 challenge becomes the navigator's argument and can be replaced through the constructor.
 */
internal class DefaultVerifyOtpUseCaseImpl(
    private val gson: Gson,
    private val credentialsHandler: CredentialsHandler,
    private val backbaseConfigHelper: BackbaseConfigHelper,
    private val dispatcherHandler: DispatcherHandler,
    private val challengeMapper: ChallengeMapper2 = ChallengeMapper2(),
) : VerifyOtpUseCase {
    /**
     * The flow is cold, so nothing is sent until it is collected, and collecting it twice posts
     * the code twice.
     */
    override fun verifyOtp(otp: String, otpJourneyArgs: OtpJourneyData): Flow<VerifyOtpUseCase.VerifyOtpResult> = flow {

        val networkConnector = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl())
            .addRequestMethod(RequestMethods.POST)
            .addBody(gson.toJson(OtpInfo(otp)))
            .buildConnection()

        // The request runs on the handler's default dispatcher, and the status code and raw bytes
        // are then read back in the collector's context.
        val networkResponse = networkConnector.executeRequest(dispatcherHandler.getDefaultDispatcher())
        when (networkResponse.responseCode) {
            200 -> {
                val response: OtpResponseSuccess? =
                    try {
                        // A malformed body becomes null through the catch below. Gson also returns
                        // null for an empty string, so both cases end as FAILURE.
                        GsonBuilder().create()
                            .fromJson(
                                StringUtils.getString(networkResponse.byteResponse),
                                OtpResponseSuccess::class.java
                            )
                    } catch (e: JsonSyntaxException) {
                        null
                    }

                if (null == response) {
                    emit(VerifyOtpUseCase.VerifyOtpResult.FAILURE)
                } else {
                    // The brand, realm and partner code are applied before SUCCESS is emitted, so
                    // a collector reacting to SUCCESS already sees the new brand.
                    backbaseConfigHelper.switchBrand(
                        brand = response.zaldedorBrand,
                        realm = response.zaldedorRealm,
                        partnerCode = response.partnerCode
                    )
                    // emit suspends until the collector has handled SUCCESS, so the re-login below
                    // starts only after that.
                    emit(VerifyOtpUseCase.VerifyOtpResult.SUCCESS)
                    // Log in again with the stored credentials, then drop the stored password
                    val credentials = credentialsHandler.loadCredentials()
                    // Without stored credentials no login is attempted, but the password clearing
                    // below still runs.
                    if (null != credentials) {
                        // Resolved from Koin at this point instead of being a constructor
                        // dependency.
                        val authenticationUseCase: AuthenticationUseCase = KoinJavaComponent.getKoin().get()
                        authenticationUseCase.authenticate(
                            credentials.username.toCharArray(),
                            credentials.password.toCharArray()
                        )
                    }
                    // Runs after the login attempt, whether or not one was made.
                    credentialsHandler.clearPassword()
                }
            }
            400 -> {
                val response: OtpResponseFailure? =
                    try {
                        GsonBuilder().create()
                            .fromJson(
                                StringUtils.getString(networkResponse.byteResponse),
                                OtpResponseFailure::class.java
                            )
                    } catch (e: JsonSyntaxException) {
                        null
                    }

                // The flags are checked in order, so a body with both invalidOtp and userBlocked
                // set gives INVALID. A null body, or one with no flag set, gives FAILURE.
                val result = when {
                    response?.invalidOtp == true -> VerifyOtpUseCase.VerifyOtpResult.INVALID
                    response?.userBlocked == true -> VerifyOtpUseCase.VerifyOtpResult.BLOCKED
                    response?.userDisabled == true -> VerifyOtpUseCase.VerifyOtpResult.DISABLED
                    else -> VerifyOtpUseCase.VerifyOtpResult.FAILURE
                }
                emit(result)
            }
            // A verified code that the server answers with the registration's next challenge (the device
            // enrolment's device-flow): the branding takes its realm and partner code, and the journey's
            // navigator is handed the mapped challenge; an unreadable challenge is a FAILURE.
            401 -> {
                val challenge: OtpChallenge? =
                    try {
                        GsonBuilder().create()
                            .fromJson(StringUtils.getString(networkResponse.byteResponse), OtpChallenge::class.java)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                val next = challenge?.let {
                    // The branding is set only when the challenge names a realm, and it stays set
                    // even if the mapping below fails.
                    it.realm?.let { realm -> backbaseConfigHelper.setInitialBrand(realm, it.partnerCode) }
                    // A mapper exception becomes null and so takes the FAILURE path.
                    runCatching { challengeMapper.fromOtpChallenge(it) }.getOrNull()
                }
                if (next == null) {
                    emit(VerifyOtpUseCase.VerifyOtpResult.FAILURE)
                } else {
                    // Only the navigation call switches to the main dispatcher. The emit stays
                    // outside withContext because a flow must emit from its collector's context.
                    withContext(Dispatchers.Main) {
                        KoinJavaComponent.getKoin().get<JourneyNavigator>().navigateToChallenge(next)
                    }
                    emit(VerifyOtpUseCase.VerifyOtpResult.UNAUTHORIZED)
                }
            }
            // A 423 maps straight to SUSPENDED without reading the body.
            423 -> {
                emit(VerifyOtpUseCase.VerifyOtpResult.SUSPENDED)
            }
            else -> emit(VerifyOtpUseCase.VerifyOtpResult.FAILURE)
        }
    }
}
