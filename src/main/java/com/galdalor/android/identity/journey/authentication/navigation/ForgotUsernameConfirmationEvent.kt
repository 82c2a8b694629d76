package com.galdalor.android.identity.journey.authentication.navigation

import com.galdalor.android.navigation.FlowNavigationEvent

/**
 * Asks the journey to show the confirmation after a username recovery request.
 * It is a show event whose target page is this class's name, as the journey's navigator matches it.
 */
class ForgotUsernameConfirmationEvent : FlowNavigationEvent(
    ForgotUsernameConfirmationEvent::class.java.name,
    ForgotUsernameConfirmationEvent::class.java.name,
    "authenticator.view.show",
)
