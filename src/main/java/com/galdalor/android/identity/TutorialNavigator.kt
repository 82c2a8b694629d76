package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.pockets.R

/** Opens the pockets tutorial over the screen of [navController]. */
class TutorialNavigator(private val navController: NavController) {
    fun navigate() {
        navController.navigate(R.id.pocketsJourney_tutorialScreen)
    }
}
