/*
 * Declares one argument-less suspend call, plus an empty sealed Outcome base.
 */
package com.galdalor.android.identity

internal interface SuspendableAction {
    suspend operator fun invoke()

    sealed class Outcome
}
