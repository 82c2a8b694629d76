/*
 * Failure cause for a cancelled authenticator; responseData defaults to null, so a message alone
 * is enough to build one.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

public data class AuthenticatorCancelled(
    override val message: String?,
    override val responseData: ResponseData? = null,
) : AuthenticationUseCase.AuthenticationResult.Failure.Cause()
