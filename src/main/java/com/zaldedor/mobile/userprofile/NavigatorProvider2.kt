/*
 * Builds the Koin module for the user profile journey from the journey fragment's activity and its
 * nav host fragment's NavController.
 */
package com.zaldedor.mobile.userprofile

import androidx.navigation.fragment.NavHostFragment
import org.koin.core.module.Module
import com.zaldedor.mobile.userprofile.injection.getUserProfileModule

internal class NavigatorProvider2(
    private val journey: UserProfileJourney
) : () -> Module {
    override fun invoke(): Module {
        val activity = journey.requireActivity()
        // The cast throws if the container holds no NavHostFragment, so this must run only once
        // the journey's view exists.
        val navHostFragment =
            journey.childFragmentManager.findFragmentById(R.id.user_profile_navHostFragmentContainer) as NavHostFragment

        return getUserProfileModule(
            activity,
            navHostFragment.navController
        )
    }
}
