package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase

/**
 * Whether a biometric authenticator is registered for the stored user (the device enrolment's analytics).
 */
class CheckIfBiometricsLoginRegistered(
    private val authenticationUseCase: AuthenticationUseCase,
    private val credentialsHandler: CredentialsHandler,
) {

    operator fun invoke(): Boolean =
        authenticationUseCase.isBiometricRegistered(credentialsHandler.loadCredentials()?.username ?: "")
}
