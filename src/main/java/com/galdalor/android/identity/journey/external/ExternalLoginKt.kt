/*
 * Maps an AuthenticationResult to the public ExternalLoginResult. A Failure becomes a
 * RequiredActionFailure when the IdentityFlow shows a cancelled required action, carrying the
 * registration status and the failure's response data. Any other Failure becomes a UseCaseFailure
 * that wraps the failure itself, and Unknown counts as success.
 */
@file:JvmName("ExternalLoginKt")

package com.galdalor.android.identity.journey.external

import com.galdalor.android.identity.IdentityFlow
import com.galdalor.android.identity.isTncCancelled
import com.galdalor.android.identity.isTncCancelledAfterPasswordUpdate
import com.galdalor.android.identity.isUpdatePasswordCancelled
import com.galdalor.android.identity.response
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase

internal fun AuthenticationUseCase.AuthenticationResult.toExternalLoginResult(
    identityFlow: IdentityFlow,
    registrationStatus: RegistrationStatus
): ExternalLoginResult {
    return resolveExternalLoginResult(identityFlow, registrationStatus)
}


private fun AuthenticationUseCase.AuthenticationResult.resolveExternalLoginResult(
    identityFlow: IdentityFlow,
    registrationStatus: RegistrationStatus
): ExternalLoginResult {
    return when (this) {
        is AuthenticationUseCase.AuthenticationResult.Failure -> when {
            // Checked first, so when several cancellation checks would hold, the
            // TnC-after-password-update case wins and only its flag is set; the other flags keep
            // their false defaults.
            isTncCancelledAfterPasswordUpdate(identityFlow) -> ExternalLoginResult.ExternalLoginFailure.RequiredActionFailure(
                hasTncCancelledAfterPasswordUpdate = true,
                registrationStatus = registrationStatus,
                responseData = response.responseData
            )
            isTncCancelled(identityFlow) -> ExternalLoginResult.ExternalLoginFailure.RequiredActionFailure(
                hasTncCancelled = true,
                registrationStatus = registrationStatus,
                responseData = response.responseData
            )
            isUpdatePasswordCancelled(identityFlow) -> ExternalLoginResult.ExternalLoginFailure.RequiredActionFailure(
                hasUpdatePasswordCancelled = true,
                registrationStatus = registrationStatus,
                responseData = response.responseData
            )
            else -> ExternalLoginResult.ExternalLoginFailure.UseCaseFailure(useCaseFailure = this)
        }
        // Unknown is the non-failure outcome and maps to success, carrying no registration status
        // or response data.
        AuthenticationUseCase.AuthenticationResult.Unknown -> ExternalLoginResult.ExternalLoginSuccess
    }
}
