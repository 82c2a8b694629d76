package com.galdalor.android.identity

/**
 * Possible outcomes: [Found] or [NotFound].
 */
sealed class Outcome {
    /**
     * Found outcome
     */
    object Found : Outcome()

    /**
     * Not found outcome
     */
    object NotFound : Outcome()
}
