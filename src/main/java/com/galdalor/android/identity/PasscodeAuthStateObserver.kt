package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the passcode authentication UI when the next state of the screen's view model is
 * [EmptyState2].
 *
 * @property screen Screen whose view model is queried and whose activity is finished.
 */
class PasscodeAuthStateObserver(private val screen: PasscodeAuthScreen) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only one state is examined per invocation; any state other than EmptyState2 leaves the
        // activity open and returns.
        val state = PasscodeAuthScreen.viewModelOf(screen).states().next()
        if (state is EmptyState2) {
            screen.requireActivity().finish()
        }
    }
}
