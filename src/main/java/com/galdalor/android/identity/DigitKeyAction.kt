package com.galdalor.android.identity

import android.widget.Button
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard

/**
 * A digit key's action: passes the first character of the button's text to the keyboard's listener.
 */
class DigitKeyAction(private val keyboard: PasscodeKeyboard, private val button: Button) : () -> Unit {
    override fun invoke() {
        button.text.firstOrNull()?.let { keyboard.listener?.onDigitKey(it) }
    }
}
