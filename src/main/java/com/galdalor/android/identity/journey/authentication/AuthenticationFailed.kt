/*
 * Failure cause for a failed authentication; as a data class, instances are equal when message and
 * responseData match.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData

public data class AuthenticationFailed(
  override val message: String?,
  override val responseData: ResponseData? = null,
) : AuthenticationUseCase.AuthenticationResult.Failure.Cause()
