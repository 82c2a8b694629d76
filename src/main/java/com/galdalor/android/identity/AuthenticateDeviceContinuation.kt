package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until DeviceAuthListener resumes the continuation. Resuming it a second time
 * throws IllegalStateException.
 */
internal suspend fun AuthenticateDeviceContinuation(
    authenticationUseCase: AuthenticationUseCaseImpl,
    deviceId: String
): AuthenticationUseCase.AuthenticationResult =
    suspendCoroutine { continuation ->
        authenticationUseCase.authClient.authenticateRegisteredDevice(
            authenticationUseCase.application,
            deviceId,
            null,
            DeviceAuthListener(continuation, authenticationUseCase)
        )
    }
