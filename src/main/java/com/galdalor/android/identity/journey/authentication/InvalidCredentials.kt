/*
 * InvalidCredentials failure cause; the message has no default, so it must be passed, though it
 * may be null.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class InvalidCredentials(override val message: String?, override val responseData: ResponseData? = null) :
    AuthenticationUseCase.AuthenticationResult.Failure.Cause()
