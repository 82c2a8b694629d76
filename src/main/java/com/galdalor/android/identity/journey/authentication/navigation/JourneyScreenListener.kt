package com.galdalor.android.identity.journey.authentication.navigation

import androidx.navigation.NavController

/**
 * Interface for listening to the screen-changing or screen-starting events of a Journey.
 */
interface JourneyScreenListener {

    /**
     * Called when the screen (or subscreen of the flow) has changed.
     */
    fun onScreenChanged(journeyScreen: JourneyScreen)

    /**
     * Called when the flow starts and the navigation controller is ready
     */
    fun onScreenNavigatorReady(journeyScreen: JourneyScreen, navController: NavController)
}
