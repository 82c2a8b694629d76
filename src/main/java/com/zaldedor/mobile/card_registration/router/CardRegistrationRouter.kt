package com.zaldedor.mobile.card_registration.router

/**
 * Navigation hooks of the card registration journey: one step back out of the current screen, and
 * the way out once the registration is resolved (the cardholder is registered and signed in).
 */
interface CardRegistrationRouter {
    fun navigateBack()
    fun resolve()

    /** The device enrolment's sign-in failed: the registration starts again. */
    fun tryAgain()

    /** The device enrolment's error dialog was answered (the credentials could not be restored): the registration starts again. */
    fun onCancel()
}
