/*
 * Awaits one SCA client API call for the given public key and identity intent, then maps the
 * outcome: Success to AuthStatusSuccess, an Error whose response code is 401 to
 * RemotelyDeregistered, and any other error or result kind to GeneralError.
 */
package com.galdalor.android.identity

import com.galdalor.android.scaclient.api.ScaClientApi

class ScaClientStatusRepository(
    private val scaClientApi: ScaClientApi
) : AuthStatusChecker {

    override suspend fun checkAuthStatus(configurationPublicKey: String, identityIntentId: String) =
        when (val apiResult = scaClientApi.J(configurationPublicKey, identityIntentId).await()) {
            is ApiResult.Success<*> -> AuthStatusSuccess
            is ApiResult.Error<*> -> {
                // HTTP 401 Unauthorized
                if (apiResult.errorResponseValue.responseCode == 401)
                    RemotelyDeregistered
                else {
                    GeneralError
                }
            }
            else -> {
                GeneralError
            }
        }
}
