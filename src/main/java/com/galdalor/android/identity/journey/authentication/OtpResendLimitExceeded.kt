/*
 * OtpResendLimitExceeded failure cause; copy() can swap in different response data while keeping
 * the same message.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class OtpResendLimitExceeded(override val message: String?, override val responseData: ResponseData? = null) :
    AuthenticationUseCase.AuthenticationResult.Failure.Cause()
