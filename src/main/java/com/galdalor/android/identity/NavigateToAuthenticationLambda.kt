/*
 * Builds the navigation from the main screen to the authentication journey, with the launch
 * flagged as ending the session.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney
import com.galdalor.android.retail.journey.app.universal.R

/**
 * Each call builds a new action.
 */
internal val navigateToAuthentication: suspend () -> NavigateToAction = {
    NavigateToAction(
        navigationActionId = R.id.action_mainScreen_to_authenticationJourney,
        args = bundleOf(AuthenticationJourney.LAUNCH_ACTION_END_SESSION to true)
    )
}
