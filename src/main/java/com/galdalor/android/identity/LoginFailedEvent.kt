package com.galdalor.android.identity

/**
 * Analytics event recorded when a login fails: the card registration's credentials are refused, or a
 * sign-in screen shows a blocked or error text (the app's [AuthenticationActionsProvider]).
 */
object LoginFailedEvent : CallbackResult {
    override fun toString(): String = "LoginFailedEvent"
}
