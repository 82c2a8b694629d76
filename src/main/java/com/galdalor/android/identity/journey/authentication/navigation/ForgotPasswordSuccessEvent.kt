package com.galdalor.android.identity.journey.authentication.navigation

import com.galdalor.android.navigation.FlowNavigationEvent

/**
 * Asks the journey to show the success screen after a password reset.
 * It is a show event whose target page is this class's name, as the journey's navigator matches it.
 */
class ForgotPasswordSuccessEvent : FlowNavigationEvent(
    ForgotPasswordSuccessEvent::class.java.name,
    ForgotPasswordSuccessEvent::class.java.name,
    "authenticator.view.show",
)
