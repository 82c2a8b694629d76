package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.deferredresources.DeferredText

/**
 * Create passcode state: the entered [passcode] of [passcodeLength] digits; [passcodeErrors] null keeps the shown errors.
 */
internal class PasscodeUpdateScreen(
    val passcodeLength: Int,
    val passcode: Passcode,
    val isAnnounceForAccessibility: Boolean,
    val passcodeErrors: List<DeferredText>?,
) : CreatePasscodeViewModel.ViewState()
