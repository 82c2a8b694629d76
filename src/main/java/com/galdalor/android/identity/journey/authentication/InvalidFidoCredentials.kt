/*
 * InvalidFidoCredentials failure cause with a nullable message and optional response data,
 * compared by value as a data class.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class InvalidFidoCredentials(override val message: String?, override val responseData: ResponseData? = null) :
    AuthenticationUseCase.AuthenticationResult.Failure.Cause()
