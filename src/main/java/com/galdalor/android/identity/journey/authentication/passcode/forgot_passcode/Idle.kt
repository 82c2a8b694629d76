package com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode

import com.galdalor.android.identity.journey.authentication.passcode.Passcode
import com.galdalor.deferredresources.DeferredText

/**
 * Idle state of the create new passcode flow
 */
internal data class Idle(
    val passcode: Passcode,
    val passcodeLength: Int,
    val announceForAccessibility: Boolean = false,
    val passcodeErrors: List<DeferredText>? = null,
) : CreateNewPasscodeViewModel.CreateNewPasscodeState()
