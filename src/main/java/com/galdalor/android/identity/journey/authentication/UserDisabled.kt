/*
 * UserDisabled failure cause; constructing it with only a message leaves responseData null.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class UserDisabled(
    override val message: String?,
    override val responseData: ResponseData? = null
) : AuthenticationUseCase.AuthenticationResult.Failure.Cause()
