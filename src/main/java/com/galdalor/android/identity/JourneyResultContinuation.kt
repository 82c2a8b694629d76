/*
 * Takes the first event from the authentication view model's event channel and acts on it once: a
 * none event calls the navigator's onNone, and a login or confirmation event shows that screen of
 * the journey.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationJourney

internal class JourneyResultContinuation(
    private val journey: AuthenticationJourney,
) {

    suspend fun invoke() {
        when (AuthenticationJourney.getViewModel(journey).getEventChannel().first()) {
            is AuthenticationEvents.Event.NoneAction -> AuthenticationJourney.getNavigator(journey).onNone()
            is AuthenticationEvents.Event.ShowLoginAction -> AuthenticationJourney.showLogin(journey)
            is AuthenticationEvents.Event.ShowConfirmationAction -> AuthenticationJourney.showConfirmation(journey)
        }
    }
}
