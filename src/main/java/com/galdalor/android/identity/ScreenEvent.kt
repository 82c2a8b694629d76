package com.galdalor.android.identity

/**
 * A payment card's image state (the card view's states): started (loading), stopped, or the loaded
 * content (CardContentState, a Java subclass, hence not sealed).
 */
abstract class ScreenEvent {
    object StartedEvent : ScreenEvent()

    object StoppedEvent : ScreenEvent()
}
