package com.zaldedor.mobile.otp.domain.usecase.request

import com.zaldedor.mobile.otp.OtpJourneyData

/**
 * Asks the server to send a new OTP for the journey in journeyData.
 */
interface RequestOtpUseCase {

    suspend fun requestOtp(journeyData: OtpJourneyData): RequestOtpResult

    enum class RequestOtpResult {
        SUCCESS,
        FAILURE,
        UNAUTHORIZED,
        RESEND_LIMIT_REACHED,
        USER_DISABLED,
        USER_BLOCKED
    }
}
