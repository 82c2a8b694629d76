/*
 * Turns the callback-driven forgotten-username retrieval into a suspend call that returns whatever
 * AuthenticationResult ForgotUsernameListener resumes with. Because suspendCoroutine is not
 * cancellable, the call waits until the listener resumes it.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlin.coroutines.suspendCoroutine

internal suspend fun RetrieveForgottenUsernameCoroutine(
    useCase: AuthenticationUseCaseImpl
): AuthenticationUseCase.AuthenticationResult =
    suspendCoroutine { continuation ->
        BBForgottenCredentialsManager.retrieveForgottenUsername(
            ForgotUsernameListener(continuation, useCase)
        )
    }
