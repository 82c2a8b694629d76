package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.galdalor.android.retail.journey.pockets.R

/**
 * The tutorial's one action: back to the overview it was opened from, or, when the journey opened on the tutorial
 * (its first start), to a new overview in the tutorial's place.
 */
internal class TutorialViewModel(private val navController: NavController) : ViewModel() {
    fun onNavigateBack() {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            navController.navigate(
                R.id.pocketsJourney_overviewScreen, null,
                NavOptions.Builder().setPopUpTo(R.id.pocketsJourney_tutorialScreen, true).build(),
            )
        }
    }
}
