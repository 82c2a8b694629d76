/*
 * Closed set of three singleton states for exhaustive when checks.
 */
package com.galdalor.android.identity

sealed class SealedState3 {

    object First: SealedState3()

    object Second: SealedState3()

    object Third: SealedState3()
}
