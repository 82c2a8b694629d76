/*
 * Turns the callback-based forgotten-password request into a suspend call that returns an
 * authentication result.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the forgotten-password listener resumes the continuation.
 */
internal suspend fun ForgottenPasswordRetrieval(useCase: AuthenticationUseCaseImpl): AuthenticationUseCase.AuthenticationResult {
    // If the listener never resumes, the caller stays suspended. Resuming it a second time throws
    // IllegalStateException.
    return suspendCoroutine { continuation ->
        BBForgottenCredentialsManager.retrieveForgottenPassword(ForgotPasswordListener(continuation, useCase))
    }
}
