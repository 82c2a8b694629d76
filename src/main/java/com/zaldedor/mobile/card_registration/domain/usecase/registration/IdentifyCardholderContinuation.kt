/*
 * Posts card number, expiry date and CVV as JSON to the registration URL and emits exactly one
 * identification result. Status 404 maps to INVALID and 403 to SUSPENDED. A 401 body is parsed as
 * a challenge that sets the initial brand and, depending on its flags, saves the session. Any
 * other status, an unparsable body or a challenge with neither flag yields FAILURE.
 */
package com.zaldedor.mobile.card_registration.domain.usecase.registration

import com.zaldedor.mobile.card_registration.data.model.CreditCardInfoDto
import com.zaldedor.mobile.common.model.ChallengeResponse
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
 * Implements the suspend FlowCollector function type, so an instance can serve as a flow body;
 * gson, dispatcher and brand helper come from the passed use case.
 */
class IdentifyCardholderContinuation(
    private val useCase: RegistrationUseCaseImpl,
    private val cardNumber: String,
    private val expiryDate: String,
    private val cvv: String,
) : suspend (FlowCollector<CardRegistrationUseCaseOld.IdentificationResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CardRegistrationUseCaseOld.IdentificationResult>) {
        val networkConnection = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl())
            .addRequestMethod(RequestMethods.POST)
            .addBody(useCase.gson.toJson(CreditCardInfoDto(cardNumber, expiryDate, cvv)))
            .buildConnection()
        // The request runs on the use case's default dispatcher, and only its response code
        // selects the mapping below.
        val response = networkConnection.executeRequest(useCase.dispatcherHandler.getDefaultDispatcher())
        val result = when (response.responseCode) {
            HttpURLConnection.HTTP_NOT_FOUND -> CardRegistrationUseCaseOld.IdentificationResult.INVALID
            HttpURLConnection.HTTP_FORBIDDEN -> CardRegistrationUseCaseOld.IdentificationResult.SUSPENDED
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val challengeResponse: ChallengeResponse? = try {
                    // A fresh default Gson parses the body; a malformed body becomes null, as does
                    // an empty one, and both end as FAILURE. Only JsonSyntaxException is caught
                    // here.
                    GsonBuilder().create().fromJson(StringUtils.getString(response.byteResponse), ChallengeResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                challengeResponse?.let {
                    // The brand is set before either flag is checked, so it changes even when the
                    // outcome is FAILURE.
                    useCase.backbaseConfigHelper.setInitialBrand(it.realm, it.partnerCode)
                    // createUserChallenge takes precedence: if both flags are true, the result is
                    // SUCCESS, not ALREADY_REGISTERED.
                    if (it.createUserChallenge) {
                        response.saveSession()
                        CardRegistrationUseCaseOld.IdentificationResult.SUCCESS
                    } else if (it.basicAuthentication) {
                        response.saveSession()
                        CardRegistrationUseCaseOld.IdentificationResult.ALREADY_REGISTERED
                    } else {
                        CardRegistrationUseCaseOld.IdentificationResult.FAILURE
                    }
                }
            }
            else -> CardRegistrationUseCaseOld.IdentificationResult.FAILURE
        }

        // result is null only when the 401 body gave no challenge, which is reported as FAILURE.
        collector.emit(result ?: CardRegistrationUseCaseOld.IdentificationResult.FAILURE)
    }
}
