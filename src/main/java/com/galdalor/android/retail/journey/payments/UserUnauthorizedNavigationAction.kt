package com.galdalor.android.retail.journey.payments

/**
 * What a payment screen does when the server answers that the user is no longer authorized,
 * typically ending the session. A fun interface, so a lambda fits.
 */
fun interface UserUnauthorizedNavigationAction {
    fun navigate()
}
