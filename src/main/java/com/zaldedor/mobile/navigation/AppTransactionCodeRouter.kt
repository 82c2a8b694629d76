/*
 * Leaves the transaction code flow either by going up one level, or by popping to bottomMenuScreen
 * and then, 250 ms later, calling popBackStackTo(0) on the activity's nav host. The second step
 * needs the activity, held weakly, and is skipped if it is gone.
 */
package com.zaldedor.mobile.navigation

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.zaldedor.mobile.MainActivity
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.transaction_code.presentation.router.TransactionCodeRouter
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ExperimentalNavMenu
class AppTransactionCodeRouter(
    private val dispatcherHandler: DispatcherHandler,
    private val navController: NavController,
    private val activity: WeakReference<MainActivity>,
) : TransactionCodeRouter {
    override fun navigateToDashboard() {
        navController.navigateUp()
    }

    override fun navigateToScaSetup() {
        // This pop runs at once, even if the activity reference is already cleared.
        navController.popBackStack(R.id.bottomMenuScreen, false)
        activity.get()?.let { mainActivity ->
            mainActivity.lifecycleScope.launch(dispatcherHandler.getDefaultDispatcher()) {
                delay(250)
                launch(dispatcherHandler.getIoDispatcher()) {
                    mainActivity.getNavHost().popBackStackTo(0)
                }
            }
        }
    }
}
