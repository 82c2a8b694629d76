/*
 * Requests a new one-time code by posting a fixed body to the registration endpoint, then maps the
 * HTTP status to a three-way result. The request runs through executeRequest on the handler's
 * default dispatcher, so requestOtp suspends rather than blocking its caller.
 */
package com.zaldedor.mobile.otp.domain.usecase

import com.zaldedor.mobile.common.IdentityConstants
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.otp.OtpJourneyData
import com.zaldedor.mobile.otp.domain.OtpInfo
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase.RequestOtpResult
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.google.gson.Gson
import app.core.common.utils.network.executeRequest
import java.net.HttpURLConnection

class DefaultRequestOtpUseCaseImpl(
    private val gson: Gson,
    private val dispatcherHandler: DispatcherHandler
) : RequestOtpUseCase {

    override suspend fun requestOtp(journeyData: OtpJourneyData): RequestOtpResult {
        // Each call posts the same resend_otp body, serialised by Gson, to the registration URL
        // with the session parameters.
        val connector = NetworkConnectorBuilder(IdentityConstants.getRegistrationUrl())
            .addRequestMethod(RequestMethods.POST)
            .addBody(gson.toJson(OtpInfo("resend_otp")))
            .buildConnection()

        val response = connector.executeRequest(dispatcherHandler.getDefaultDispatcher())
        // Only 200 counts as success and only 401 as unauthorized; any other code, including
        // another 2xx such as 201 or 204, maps to FAILURE.
        return when (response.responseCode) {
            HttpURLConnection.HTTP_OK -> RequestOtpResult.SUCCESS
            HttpURLConnection.HTTP_UNAUTHORIZED -> RequestOtpResult.UNAUTHORIZED
            else -> RequestOtpResult.FAILURE
        }
    }
}
