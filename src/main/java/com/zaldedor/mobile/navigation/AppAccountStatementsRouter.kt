/*
 * Satisfies AccountStatementsRouter's back navigation by popping the injected NavController's back
 * stack.
 */
package com.zaldedor.mobile.navigation

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRouter

internal class AppAccountStatementsRouter(private val navController: NavController) :
    AccountStatementsRouter {

    override fun navigateBack() {
        // The returned Boolean, false when nothing could be popped, is discarded.
        navController.popBackStack()
    }
}
