/*
 * Posts the OTP code as JSON and maps the HTTP response code to a single emitted OtpState event. A
 * 400 body is read as a failure whose flags choose the event, and a 401 body is read as a new
 * challenge. A 423 means locked, and any other code yields Unknown. Parse errors fall back to
 * Unknown, and session headers are stored only after a challenge parses.
 */
package com.galdalor.android.identity

import com.google.gson.GsonBuilder
import com.zaldedor.mobile.common.domain.model.otp.OtpChallenge
import com.zaldedor.mobile.otp.domain.OtpInfo
import com.zaldedor.mobile.otp.domain.OtpResponseFailure
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.google.gson.JsonSyntaxException

class RequestOtpFlow(private val service: OtpRepository, private val otpCode: String, private val session: OtpJourneyData) {
    /**
     * invoke is a plain suspend function, not an operator, so callers must call it by name.
     */
    suspend fun invoke(emitter: FlowEmitter<OtpState.Event>) {
        // The body is OtpInfo(otpCode) serialized with the repository's Gson, and the URL comes
        // from ConnectionFactory.endpointUrl().
        val connection = NetworkConnectorBuilder(ConnectionFactory.endpointUrl())
            .addRequestMethod(RequestMethods.POST)
            .addBody(OtpRepository.getGson(service).toJson(OtpInfo(otpCode)))
            .buildConnection()

        val jsonResponse = awaitConnection(connection)

        if (jsonResponse.responseCode != 400) {
            if (jsonResponse.responseCode != 401) {
                if (jsonResponse.responseCode == 423) {
                    emitter.emit(OtpState.Event.Locked)
                    return
                } else {
                    emitter.emit(OtpState.Event.Unknown)
                    return
                }
            } else {
                var otpResponse: OtpChallenge? = null

                try {
                    // The challenge needs OtpChallengeTypeAdapterFactory to deserialize; any
                    // exception leaves otpResponse null, which leads to Unknown.
                    otpResponse = GsonBuilder()
                            .registerTypeAdapterFactory(OtpChallengeTypeAdapterFactory())
                            .create()
                            .fromJson(StringUtils.getString(jsonResponse.byteResponse), OtpChallenge::class.java)
                } catch (e: Exception) {
                    // Do nothing
                }

                if (otpResponse == null) {
                    emitter.emit(OtpState.Event.Unknown)
                    return
                }

                // Headers are stored before ChallengeReceived is emitted, so collectors of that
                // event can rely on them.
                storeSessionHeaders(jsonResponse)
                emitter.emit(OtpState.Event.ChallengeReceived(
                        CardRegistrationOtpResult(otpResponse,
                                session.otpFlowTypeValue)
                ))
                return
            }
        } else {
            var otpFailure: OtpResponseFailure? = null
            try {
                // Only JsonSyntaxException is caught here; any other exception from parsing
                // propagates out of invoke.
                otpFailure = GsonBuilder().create()
                        .fromJson(StringUtils.getString(jsonResponse.byteResponse), OtpResponseFailure::class.java)
            } catch (e: JsonSyntaxException) {
                // Do nothing
            }

            // Flags are checked in this order and the first true one wins, so a body with both
            // invalidOtp and userBlocked gives InvalidOtp. A null body or no set flag gives
            // Unknown.
            emitter.emit(when {
                otpFailure != null && otpFailure.invalidOtp -> OtpState.Event.InvalidOtp
                otpFailure != null && otpFailure.userBlocked -> OtpState.Event.UserBlocked
                otpFailure != null && otpFailure.userDisabled -> OtpState.Event.UserDisabled
                otpFailure != null && otpFailure.userTemporaryDisabled -> OtpState.Event.UserTemporaryDisabled
                else -> OtpState.Event.Unknown
            })
            return
        }
    }
}
