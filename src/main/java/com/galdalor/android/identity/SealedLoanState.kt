/*
 * Declares a closed loan state type with a single object case, Instance.
 */
package com.galdalor.android.identity

sealed class SealedLoanState {
    object Instance : SealedLoanState()
}
