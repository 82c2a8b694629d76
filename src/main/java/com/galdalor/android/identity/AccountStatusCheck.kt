package com.galdalor.android.identity

/**
 * Tells whether a product is in a given state (inactive, closed, fully repaid, ...).
 */
fun interface AccountStatusCheck {
    fun matches(params: ProductStatusCheckerParams): Boolean
}
