package com.galdalor.android.identity.journey.authentication.navigation

/**
 * Interface implemented by the screens of the journey.
 */
interface JourneyScreen {

    /**
     * Called when the screen (or subscreen of the flow) has changed.
     *
     * The default implementation of this method does nothing.
     */
    fun onScreenChanged() = Unit
}
