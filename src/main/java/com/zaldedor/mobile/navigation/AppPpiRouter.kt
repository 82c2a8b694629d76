/*
 * navigateToPpi goes up one level with navigateUp instead of opening a new destination.
 */
package com.zaldedor.mobile.navigation

import androidx.navigation.NavController
import com.zaldedor.mobile.ppi.router.PpiRouter

class AppPpiRouter(
    private val navController: NavController
) : PpiRouter {
    override fun navigateToPpi() {
        navController.navigateUp()
    }
}
