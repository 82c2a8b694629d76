package com.galdalor.android.identity

/**
 * One analytics back end that AnalyticsDispatcher forwards the user, consent and events to.
 */
interface ResultListener10 {
    /** The (hashed) user id to track under, null when nobody is signed in. */
    fun onUpdate(analyticsUserIdInfo: AnalyticsUserIdInfo?)

    fun setEnabled(enabled: Boolean)

    /** Starts a new analytics session. */
    fun reset()

    /** Tracks one event. */
    fun setFirstCallback(event: AnalyticsEvent)

    /** The user's brand, market and session type. */
    fun setSecondCallback(userData: AnalyticsUserData)
}
