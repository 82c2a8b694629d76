package com.galdalor.android.identity

import com.galdalor.android.identity.fido.passcode.BBPasscodeManager
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the passcode manager's change for the user named by [passcode] (the change flow's delegate
 * reads it as the username) and suspends until PasscodeChangeCallback resumes with Unknown
 * (changed) or a Failure.
 */
internal suspend fun ChangePasscodeCoroutine(
    useCase: AuthenticationUseCaseImpl,
    passcode: CharArray
): AuthenticationUseCase.AuthenticationResult = suspendCoroutine { continuation ->
    BBPasscodeManager.changePasscode(
        useCase.application,
        useCase.authClient,
        String(passcode),
        PasscodeChangeCallback(continuation, useCase)
    )
}
