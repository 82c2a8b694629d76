/*
 * Carries a passcode screen view state with the passcode length, the current passcode and optional
 * errors.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.deferredresources.DeferredText

/**
 * The accessibility announcement defaults to off and the errors to null when they are omitted.
 */
public data class UpdateScreen(
    public val passcodeLength: Int,
    public val passcode: Passcode,
    public val announceForAccessibility: Boolean = false,
    public val passcodeErrors : List<DeferredText>? = null
) : PasscodeScreenState.ViewState()
