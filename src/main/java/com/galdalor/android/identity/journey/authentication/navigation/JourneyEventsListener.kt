package com.galdalor.android.identity.journey.authentication.navigation

/**
 * Interface for listening to navigation events when the user is authenticating through the provided screens.
 *
 * Clients can attach a [JourneyEventsListener] to receive notifications about specific events
 * throughout the flow, such as the dismissal of the authentication journey.
 */

interface JourneyEventsListener {

    /**
     * The authentication journey related to the listener has been dismissed.
     *
     * The default implementation of this method does nothing.
     */
    fun onJourneyDismissed() = Unit

    /**
     * Handles the specific events (passcode or biometrics)
     * that are triggered during the authentication journey.
     *
     * The default implementation of this method does nothing.
     */
    fun onJourneyEvent(event: JourneyNavigationEvent) = Unit

}
