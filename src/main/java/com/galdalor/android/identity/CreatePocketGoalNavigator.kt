package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.create.CreatePocketReviewScreen

/** Leads from the goal step (with or without a goal) to the review of the pocket to create. */
class CreatePocketGoalNavigator(private val navController: NavController) {
    fun navigate(exitParams: CreatePocketGoalScreenExitParams) {
        navController.navigate(
            R.id.pocketsJourney_action_createPocketGoalScreen_to_pocketCreationReviewScreen,
            CreatePocketReviewScreen.createArguments(PocketReviewEntryParams(exitParams.requestParams)),
        )
    }
}
