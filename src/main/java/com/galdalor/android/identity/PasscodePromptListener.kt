package com.galdalor.android.identity

/**
 * Told when the passcode authenticator asks for a new passcode and for it to be entered again.
 */
interface PasscodePromptListener {

    fun onNewPasscodeRequested()

    fun onReEnterNewPasscodeRequested()
}
