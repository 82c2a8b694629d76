package com.galdalor.android.identity

import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until AuthenticateDeviceCallback resumes the continuation. Resuming it a second time
 * throws IllegalStateException.
 */
internal suspend fun AuthenticationUseCase.authenticateDevice(deviceId: String) =
    suspendCoroutine { continuation ->
        val authenticationUseCase = this
        authClient.authenticateRegisteredDevice(
            context,
            deviceId,
            null,
            AuthenticateDeviceCallback(continuation, authenticationUseCase)
        )
    }
