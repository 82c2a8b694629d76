/*
 * Handles session end by showing the session-expired dialog and, only from that dialog's callback,
 * sending the user to the authentication journey flagged as an end-session launch. Both the dialog
 * presenter and the NavController come from the global Koin container at call time, not through
 * the constructor.
 */
package com.zaldedor.mobile.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.DialogPresenter
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney
import com.galdalor.android.retail.journey.app.common.router.SessionEndedRouter
import org.koin.java.KoinJavaComponent

internal class AppSessionEndedRouter : SessionEndedRouter {
    override fun onSessionEnded() {
        KoinJavaComponent.getKoin().get<DialogPresenter>()
            .showSessionExpired {
                // The NavController is looked up when the dialog callback runs, not when the
                // session ends.
                KoinJavaComponent.getKoin().get<NavController>()
                    .navigate(
                        R.id.authenticationJourney,
                        bundleOf(AuthenticationJourney.LAUNCH_ACTION_END_SESSION to true),
                        navOptions {
                            // Removes launch_navigation and everything above it, so back cannot
                            // return to screens of the ended session.
                            popUpTo(R.id.launch_navigation) {
                                inclusive = true
                            }
                        }
                    )
            }
    }
}
