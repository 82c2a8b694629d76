/*
 * Failure cause for an expired authentication, holding an optional message and response data that
 * defaults to null.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

public data class AuthenticationExpired(
    override val message: String?,
    override val responseData: ResponseData? = null,
) : AuthenticationUseCase.AuthenticationResult.Failure.Cause()
