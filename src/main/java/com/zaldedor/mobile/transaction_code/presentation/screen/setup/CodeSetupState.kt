package com.zaldedor.mobile.transaction_code.presentation.screen.setup

import com.zaldedor.mobile.common.ui.view.passcode.Passcode

/**
 * The passcodes are mutable and changed in place by append, deleteLast and clear, so copies of
 * this state share the same instances.
 */
data class CodeSetupState(
    val primaryPasscode: Passcode,
    val secondaryPasscode: Passcode,
) {
    // The confirmation passcode is edited once the primary one is full.
    val currentPasscode: Passcode
        get() = if (primaryPasscode.isFull()) {
            secondaryPasscode
        } else {
            primaryPasscode
        }
}
