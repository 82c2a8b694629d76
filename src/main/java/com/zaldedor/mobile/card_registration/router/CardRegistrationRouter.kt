package com.zaldedor.mobile.card_registration.router

/**
 * Single navigation hook that steps back out of the current card registration screen.
 */
interface CardRegistrationRouter {
    fun navigateBack()
}
