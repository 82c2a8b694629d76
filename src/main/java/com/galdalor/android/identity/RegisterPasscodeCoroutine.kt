package com.galdalor.android.identity

import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlin.coroutines.suspendCoroutine

/**
 * The SDK's forgot-passcode sign-in with the user's [username] and password ([passcode]), which
 * ForgotPasscodeController sends as the user id and password; the server then asks for the new
 * passcode. Suspends until ForgotPasscodeCallback2 resumes. On success the passcode authenticator
 * is flagged as registered for [username], so isPasscodeRegistered answers true afterwards.
 */
internal suspend fun RegisterPasscodeCoroutine(
    username: CharArray,
    passcode: CharArray,
    useCase: AuthenticationUseCaseImpl
): AuthenticationUseCase.AuthenticationResult {
    val result = suspendCoroutine<AuthenticationUseCase.AuthenticationResult> { continuation ->
        BBForgottenCredentialsManager.forgotPasscode(username, passcode, ForgotPasscodeCallback2(continuation, useCase))
    }
    if (result !is AuthenticationUseCase.AuthenticationResult.Failure) {
        useCase.authClient.fidoAuthenticators.filterIsInstance<BBPasscodeAuthenticator<*>>()
            .forEach { it.registerForUsername(String(username)) }
    }
    return result
}
