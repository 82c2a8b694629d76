package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.start.StartDestination
import com.galdalor.android.identity.journey.authentication.start.StartDestinationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the welcome screen's navigation, which its view model decides from the session state:
 * with no session, a stored user with a registered passcode goes to the passcode login, anyone
 * else to the username and password screen.
 */
internal class SecurityStatusCollector(
    private val screen: StartDestination,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in screen.identityViewModel.getNavigationEvents()) {
            when (event) {
                StartDestinationViewModel.Navigate.ToLogin -> screen.navigateTo(R.id.action_global_to_loginScreen)
                StartDestinationViewModel.Navigate.ToPassword -> screen.navigateTo(R.id.action_global_to_usernameScreen)
            }
        }
    }
}
