/*
 * Navigates the handler's NavController to the card registration journey destination.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.R

suspend fun navigateToCardRegistration(handler: CardRegistrationLauncher) {
    handler.navController.navigate(R.id.cardRegistrationJourney)
}
