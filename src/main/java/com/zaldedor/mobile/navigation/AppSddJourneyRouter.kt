/*
 * Routes a journey's screens through one NavController, all anchored on bottomMenuScreen. The
 * three open methods navigate away from it with ARG_INNER_FLOW_ENABLED set to true, and
 * openNewOwnAccount just pops back to it. close also pops back, but first registers a one-shot
 * listener that then reopens sddJourney inside the direct debit tab's own controller, found
 * through the activity's nav menu. The activity is held weakly, so if it is gone the reopen is
 * skipped.
 */
package com.zaldedor.mobile.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.navOptions
import com.zaldedor.mobile.MainActivity
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.sdd.SddJourneyRouter
import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExperimentalNavMenu
class AppSddJourneyRouter(
    private val navController: NavController,
    private val activity: WeakReference<MainActivity>,
    private val coroutineScope: CoroutineScope,
    private val dispatcherHandler: DispatcherHandler
) : SddJourneyRouter {
    // Once the bottom menu is shown again, reopens the SDD journey in the direct debit tab and unregisters itself
    private val onFinishedListener = object : NavController.OnDestinationChangedListener {
        // Fires on every destination change but acts only on bottomMenuScreen, so other
        // destinations leave the listener registered.
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            if (destination.id == R.id.bottomMenuScreen) {
                activity.get()?.let { mainActivity ->
                    coroutineScope.launch {
                        // Waits 250 ms inside coroutineScope, so cancelling that scope in the
                        // meantime drops the reopen.
                        delay(250)
                        // Runs the tab navigation in a child coroutine on the dispatcher from
                        // getIoDispatcher(), after the wait.
                        launch(dispatcherHandler.getIoDispatcher()) {
                            mainActivity
                                .requireNavMenu()
                                .getNavControllerById(R.id.app_directDebitTab)
                                .navigate(
                                    R.id.sddJourney,
                                    null,
                                    navOptions {
                                        // Clears the tab's stack up to and including
                                        // app_directDebitTab before adding sddJourney, so repeated
                                        // closes do not stack copies.
                                        popUpTo(R.id.app_directDebitTab) {
                                            inclusive = true
                                        }
                                    }
                                )
                        }
                    }
                }
                // Removal happens at once on the first bottomMenuScreen arrival, before the
                // delayed navigation runs, so later arrivals never trigger another reopen; it runs
                // even when the activity is gone.
                controller.removeOnDestinationChangedListener(this)
            }
        }
    }

    override fun close() {
        // Registration must come before the pop so the listener sees the arrival at
        // bottomMenuScreen; NavController also calls a new listener at once with the current
        // destination.
        navController.addOnDestinationChangedListener(onFinishedListener)
        // With inclusive false, bottomMenuScreen stays on top; if it is not in the stack nothing
        // is popped and the listener stays registered.
        navController.popBackStack(R.id.bottomMenuScreen, false)
    }

    override fun openOwnAccounts() {
        navController.navigate(
            R.id.action_bottomMenuScreen_to_sddSubJourney_sddActivationScreen,
            bundleOf("ARG_INNER_FLOW_ENABLED" to true)
        )
    }

    override fun showConfiguration(localSddConfigurationViewItem: LocalSddConfigurationViewItem) {
        navController.navigate(
            R.id.action_bottomMenuScreen_to_sddConfigurationGraph,
            bundleOf(
                "ARG_INITIAL_CONFIGURATION_DATA" to localSddConfigurationViewItem,
                "ARG_INNER_FLOW_ENABLED" to true
            )
        )
    }

    override fun openSetupError(currentAccountId: String) {
        navController.navigate(
            R.id.action_bottomMenuScreen_to_sddMenuSubNavigationGraph,
            bundleOf(
                "ARG_CURRENT_ACCOUNT_ID" to currentAccountId,
                "ARG_INNER_FLOW_ENABLED" to true
            )
        )
    }

    /**
     * Same pop as close without the listener, so the SDD journey is not reopened afterwards.
     */
    override fun openNewOwnAccount() {
        navController.popBackStack(R.id.bottomMenuScreen, false)
    }
}
