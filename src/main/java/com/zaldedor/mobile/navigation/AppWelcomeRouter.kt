package com.zaldedor.mobile.navigation

import androidx.navigation.NavController
import com.zaldedor.mobile.R
import com.galdalor.android.zaldedor.start.welcome.WelcomeRouter

/**
 * The app's welcome router: the welcome screen leads only to card registration. The action starts
 * at welcomeJourney, so it resolves only while the welcome journey is the current destination.
 */
class AppWelcomeRouter(private val navController: NavController) : WelcomeRouter {

    override fun navigateToCardRegistration() {
        navController.navigate(R.id.action_welcomeJourney_to_cardRegistrationJourney)
    }
}
