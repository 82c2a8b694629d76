package com.zaldedor.mobile.otp.domain.usecase.verify

import lv.i_2
import otpjourney.OtpJourneyArgs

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

    /**
     * Checks otp for the journey in otpJourneyArgs and reports one VerifyOtpResult.
     */
    fun verifyOtp(otp: String, otpJourneyArgs: OtpJourneyArgs): i_2<VerifyOtpResult>
}
