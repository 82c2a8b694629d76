/*
 * Moves the card host's navigator to the card registration journey destination when navigate is
 * called.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.R

internal class NavigateToCardRegistration2(private val fragment: CardHost) {

    internal fun navigate() {
        fragment.navigator().navigate(R.id.cardRegistrationJourney)
    }
}
