/*
 * RegistrationExpired failure cause; its generated toString includes both the message and the
 * response data.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class RegistrationExpired(
    override val message: String?,
    override val responseData: ResponseData? = null
) :
    AuthenticationUseCase.AuthenticationResult.Failure.Cause()
