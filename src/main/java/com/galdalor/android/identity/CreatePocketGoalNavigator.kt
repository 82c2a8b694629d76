package com.galdalor.android.identity

/** Leads from the goal step (with or without a goal) to the review of the pocket to create. */
interface CreatePocketGoalNavigator {
    fun navigate(exitParams: CreatePocketGoalScreenExitParams)
}
