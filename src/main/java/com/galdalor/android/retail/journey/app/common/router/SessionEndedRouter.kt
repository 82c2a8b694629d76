package com.galdalor.android.retail.journey.app.common.router

/**
 * Called when the session has expired and cannot be recovered; the app navigates back to its
 * authentication entry.
 */
interface SessionEndedRouter {
    fun onSessionEnded()
}
