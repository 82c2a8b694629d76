package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard

/**
 * The biometric key's action: tells the keyboard's listener, read at press time, if one is set.
 */
class BiometricKeyAction(private val keyboard: PasscodeKeyboard) : () -> Unit {
    override fun invoke() {
        keyboard.listener?.onBiometricKey()
    }
}
