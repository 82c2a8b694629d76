package com.galdalor.android.identity

import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the listener resumes the continuation; resuming it a second time throws
 * IllegalStateException.
 */
internal suspend fun AuthenticateCoroutine(
    authenticator: AuthenticationUseCaseImpl,
    username: CharArray,
    password: CharArray
): AuthResult = suspendCoroutine { continuation ->
    val listener = PasswordAuthResultListener(continuation, authenticator)
    authenticator.authClient.authenticate(username, password, null, null, listener)
}
