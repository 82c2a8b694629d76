/*
 * Returns from the user profile flow by one navigateUp on the given controller.
 */
package com.zaldedor.mobile.navigation

import androidx.navigation.NavController
import com.zaldedor.mobile.userprofile.router.UserProfileRouter

class AppUserProfileRouter(
    private val navController: NavController,
) : UserProfileRouter {
    override fun navigateToProfile() {
        navController.navigateUp()
    }
}
