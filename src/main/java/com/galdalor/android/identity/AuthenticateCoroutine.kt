/*
 * Turns the client's callback-based password authentication into a suspend call: the continuation
 * goes to PasswordAuthResultListener, and the call returns whichever result resumes it.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlin.coroutines.suspendCoroutine

internal suspend fun AuthenticateCoroutine(
    authenticator: AuthenticationUseCaseImpl,
    username: CharArray,
    password: CharArray
): AuthenticationUseCase.AuthenticationResult = suspendCoroutine { continuation ->
    val listener = PasswordAuthResultListener(continuation, authenticator)
    authenticator.authClient.authenticate(username, password, null, null, listener)
}
