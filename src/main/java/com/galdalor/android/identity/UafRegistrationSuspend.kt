package com.galdalor.android.identity

import kotlin.coroutines.suspendCoroutine

private class UafRegistrationSuspend(
    private val manager: AuthenticationUseCaseImpl,
    private val username: CharArray,
) {
    suspend fun invoke(): Result<Unit> {
        // Suspends until the continuation is resumed. suspendCoroutine throws if it is resumed
        // twice.
        return suspendCoroutine<Result<Unit>> { continuation ->
            manager.authClient.startUAFRegistration(
                manager.application,
                String(username),
                FidoRegistrationCallback(continuation, manager),
            )
        }
    }
}
