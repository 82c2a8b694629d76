/*
 * UserLocked failure cause whose equality and hash code come from the message and the response
 * data.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class UserLocked(
    override val message: String?,
    override val responseData: ResponseData? = null
) : AuthenticationUseCase.AuthenticationResult.Failure.Cause()
