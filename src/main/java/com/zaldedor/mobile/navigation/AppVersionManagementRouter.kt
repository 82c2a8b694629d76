/*
 * Leaves app initialisation for either the welcome or the authentication journey, each through its
 * own action from appInit.
 */
package com.zaldedor.mobile.navigation

import androidx.navigation.NavController
import com.zaldedor.mobile.R
import com.zaldedor.mobile.version_management.router.VersionManagementRouter

class AppVersionManagementRouter(private val navController: NavController) : VersionManagementRouter {
    override fun openWelcomeJourney() {
        // The action id is tied to appInit, so this call expects appInit to be the current
        // destination.
        navController.navigate(R.id.action_appInit_to_welcomeJourney)
    }

    override fun openAuthenticationJourney() {
        navController.navigate(R.id.action_appInit_to_authenticationJourney)
    }
}
