package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.Passcode

/**
 * Create passcode state: register the [passcode], with biometrics when [isBiometricEnabled].
 */
internal class CreateAuthenticator(
    val isBiometricEnabled: Boolean,
    val passcode: Passcode,
) : CreatePasscodeViewModel.ViewState()
