/*
 * Failure cause for ExpiredActionToken; as a data class, its equality compares both the message
 * and the response data.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class ExpiredActionToken(override val message: String?, override val responseData: ResponseData? = null) :
    AuthenticationUseCase.AuthenticationResult.Failure.Cause()
