package com.galdalor.android.identity

/**
 * Told when the user closes the username screen during registration (its back or dismiss control).
 * The screen looks it up in Koin and only logs when none is registered.
 */
interface RegistrationCancelledRouter {
    fun notifyCancelled()
}
