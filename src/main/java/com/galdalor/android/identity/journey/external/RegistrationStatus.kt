package com.galdalor.android.identity.journey.external

import dev.drewhamilton.poko.Poko

/**
 * Represents the status of local identity providers.
 * @param isPasscodeRegistered true if passcode is registered, false otherwise.
 * @param isBiometricRegistered true if biometrics is registered, false otherwise.
 */
@Poko
public class RegistrationStatus(
    public val isPasscodeRegistered: Boolean = false,
    public val isBiometricRegistered: Boolean = false
)
