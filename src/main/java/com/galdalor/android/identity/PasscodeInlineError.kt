package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Both fields default to null, meaning no error text and no attempts count.
 */
internal data class PasscodeInlineError(
    val passcodeError: DeferredText? = null,
    val attemptsLeft: RemainingAttempts? = null,
)
