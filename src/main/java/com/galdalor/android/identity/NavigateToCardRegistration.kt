/*
 * Moves the host's navController to the card registration journey destination.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.R

internal suspend fun CardRegistrationHost.navigateToCardRegistration() {
    navController.navigate(R.id.cardRegistrationJourney)
}
