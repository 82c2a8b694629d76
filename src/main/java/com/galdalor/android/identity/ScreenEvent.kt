package com.galdalor.android.identity

/**
 * Lifecycle signals for a screen: one when started, one when stopped.
 */
sealed class ScreenEvent {
    object StartedEvent : ScreenEvent()

    object StoppedEvent : ScreenEvent()
}
