/*
 * A closed set of authentication steps, biometric or passcode, each a singleton.
 */
package com.galdalor.android.identity

sealed class Step {

    object BiometricAuth : Step()

    object PasscodeAuth : Step()
}
