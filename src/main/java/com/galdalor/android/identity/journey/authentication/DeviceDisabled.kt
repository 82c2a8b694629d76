/*
 * Marks a DeviceDisabled authentication failure, carrying a nullable message and response data
 * that defaults to null.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

data class DeviceDisabled(
    override val message: String?,
    override val responseData: ResponseData? = null
) :
    AuthenticationUseCase.AuthenticationResult.Failure.Cause()
