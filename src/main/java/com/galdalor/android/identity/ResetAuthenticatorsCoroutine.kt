package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase

/**
 * Resets every FIDO authenticator of the client (passcode and biometric) to its factory state;
 * the device registration is kept. Always answers Unknown (done).
 */
internal fun ResetAuthenticatorsCoroutine(useCase: AuthenticationUseCaseImpl): AuthenticationUseCase.AuthenticationResult {
    useCase.authClient.fidoAuthenticators.forEach { it.reset() }
    return AuthenticationUseCase.AuthenticationResult.Unknown
}
