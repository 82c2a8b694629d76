package com.galdalor.android.identity

import com.galdalor.android.clients.auth.AuthClient
import com.galdalor.android.Backbase

/**
 * Carries out the launch actions an AuthenticationJourney was opened with. Logging out and ending
 * the session end the current session through the app's [AuthClient]; all requested actions are
 * kept in [pendingActions] for the journey's screens until [consume] takes them.
 */
object JourneyLaunchHandler {

    enum class LaunchAction { LOG_OUT, END_SESSION, ENROLL_BIOMETRIC, CHANGE_PASSCODE, FORGOT_CREDENTIALS }

    var pendingActions: Set<LaunchAction> = emptySet()
        private set

    fun handleLaunchActions(
        logout: Boolean,
        endSession: Boolean,
        enrollBiometric: Boolean,
        changePasscode: Boolean,
        forgotCredentials: Boolean,
    ) {
        pendingActions = buildSet {
            if (logout) add(LaunchAction.LOG_OUT)
            if (endSession) add(LaunchAction.END_SESSION)
            if (enrollBiometric) add(LaunchAction.ENROLL_BIOMETRIC)
            if (changePasscode) add(LaunchAction.CHANGE_PASSCODE)
            if (forgotCredentials) add(LaunchAction.FORGOT_CREDENTIALS)
        }
        if (logout || endSession) {
            // The client the SDK holds now: a brand switch replaces it, while Koin's AuthClient single keeps the first.
            Backbase.getInstance()?.authClient?.endSession(null) { }
        }
    }

    /** Returns true once if [action] was requested, and forgets it. */
    fun consume(action: LaunchAction): Boolean {
        val requested = action in pendingActions
        pendingActions = pendingActions - action
        return requested
    }
}
