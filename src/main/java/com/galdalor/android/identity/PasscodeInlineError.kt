package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Both fields default to null, meaning no error text and no attempts count. [attemptsLeft] is the
 * number of attempts the server reports as remaining.
 */
internal data class PasscodeInlineError(
    val passcodeError: DeferredText? = null,
    val attemptsLeft: Int? = null,
)
