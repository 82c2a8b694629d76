package com.galdalor.android.identity

/**
 * Sent on [com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthViewModel]'s
 * auth channel to ask for the passcode submission.
 */
internal object PasscodeSubmitEvent
