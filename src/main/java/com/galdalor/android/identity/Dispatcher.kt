package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.complete.CompleteScreen

/** Leaves the complete screen ([CompleteScreen]) of a journey launch. */
fun interface Dispatcher {
    fun dispatch(exitArgs: CompleteScreenExitArgs)
}

/**
 * The accounts journey's: closes the complete screen and, when its entry args name a result key (the field editor's
 * completeCallbackKey), sets the screen's key under it in the saved state of the screen below (the account details
 * screen, which then loads the product again).
 */
object CompleteScreenDispatcher : Dispatcher {
    override fun dispatch(exitArgs: CompleteScreenExitArgs) {
        val navController = exitArgs.navController
        val resultKey = navController.currentBackStackEntry?.arguments?.let(CompleteScreen::resultKeyOf)
        navController.popBackStack()
        if (resultKey != null) navController.currentBackStackEntry?.savedStateHandle?.set(resultKey, exitArgs.screenKey)
    }
}
