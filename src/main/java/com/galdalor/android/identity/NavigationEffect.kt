package com.galdalor.android.identity

/**
 * One-off navigation requests a sign-in journey view model sends to its screen.
 */
sealed class NavigationEffect {
    /** The screen should go back. */
    object NavigateBackEffect : NavigationEffect()
}
