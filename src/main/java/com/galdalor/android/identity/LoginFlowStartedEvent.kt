package com.galdalor.android.identity

/**
 * Analytics event recorded when a login screen is opened (the card registration's credentials
 * screen, the sign-in journey's login screen through the app's [AuthenticationActionsProvider]).
 */
object LoginFlowStartedEvent : CallbackResult {
    override fun toString(): String = "LoginFlowStartedEvent"
}
