/*
 * Declares OTP verification: verifyOtp takes the entered code and journey data and emits outcomes
 * from VerifyOtpResult as a Flow.
 */
package com.zaldedor.mobile.otp.domain.usecase.verify

import com.zaldedor.mobile.otp.OtpJourneyData
import kotlinx.coroutines.flow.Flow

interface VerifyOtpUseCase {

    enum class VerifyOtpResult {
        SUCCESS,

        INVALID,
        BLOCKED,
        DISABLED,
        FAILURE,

        UNAUTHORIZED,

        SUSPENDED
    }

    fun verifyOtp(otp: String, otpJourneyArgs: OtpJourneyData): Flow<VerifyOtpResult>
}
