/*
 * Resolves the login handler's outcome once and routes it: logged in notifies the journey view
 * model, while username required navigates to the username screen.
 */
package com.galdalor.android.identity

import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.login.LoginScreen

internal suspend fun LoginScreen.collectLoginScreenState() {

    when (loginViewModelOf(this).loginHandler().resolveOutcome()) {

        is LoggedInOutcome -> {
            journeyViewModelOf(this).onLoggedIn()
        }

        is UsernameRequiredOutcome -> {
            // A global action, so this works from whichever destination is current.
            findNavController().navigate(
                R.id.action_global_to_usernameScreen
            )
        }
    }
}
