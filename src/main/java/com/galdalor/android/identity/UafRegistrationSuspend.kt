/*
 * Turns the auth client's callback-based UAF registration into a single suspend call that resumes
 * with an AuthenticationResult.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlin.coroutines.suspendCoroutine

internal class UafRegistrationSuspend(
    private val manager: AuthenticationUseCaseImpl,
    private val username: CharArray,
) {
    suspend fun invoke(): AuthenticationUseCase.AuthenticationResult {
        // suspendCoroutine waits until FidoRegistrationCallback resumes the continuation, and
        // resuming it twice would throw. The username char array is copied into a String for the
        // client.
        return suspendCoroutine<AuthenticationUseCase.AuthenticationResult> { continuation ->
            manager.authClient.startUAFRegistration(
                manager.application,
                String(username),
                FidoRegistrationCallback(continuation, manager),
            )
        }
    }
}
