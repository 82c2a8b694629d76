package com.galdalor.android.identity.journey.authentication.navigation

import com.galdalor.android.navigation.FlowNavigationEvent

/**
 * Asks the journey to open the forgot-credentials screen.
 * It is a show event whose target page is this class's name, as the journey's navigator matches it.
 */
class ForgotCredentialsEvent : FlowNavigationEvent(
    ForgotCredentialsEvent::class.java.name,
    ForgotCredentialsEvent::class.java.name,
    "authenticator.view.show",
)
