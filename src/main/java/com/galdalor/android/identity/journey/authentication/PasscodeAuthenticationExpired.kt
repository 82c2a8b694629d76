/*
 * PasscodeAuthenticationExpired failure cause whose constructor values override the parent's
 * message and responseData, so both can be read through the Cause type.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class PasscodeAuthenticationExpired(
    override val message: String?,
    override val responseData: ResponseData? = null
) :
    AuthenticationUseCase.AuthenticationResult.Failure.Cause()
