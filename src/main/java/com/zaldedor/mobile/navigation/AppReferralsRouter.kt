/*
 * Handles the referrals journey's exits. Returning to the friends list goes up one level. The
 * dashboard route pops to the bottom menu and, while the activity is still referenced, resets its
 * nav menu in the activity's lifecycle scope after a delay.
 */
package com.zaldedor.mobile.navigation

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.zaldedor.mobile.MainActivity
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.referral.router.ReferralsRouter
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@ExperimentalNavMenu
class AppReferralsRouter(
    private val dispatcherHandler: DispatcherHandler,
    private val navController: NavController,
    private val activity: WeakReference<MainActivity>
) : ReferralsRouter {

    override fun navigateToFriendsList() {
        navController.navigateUp()
    }

    /**
     * Pops back to the bottom menu screen and, after a short delay, selects its first item.
     */
    override fun navigateToDashboard() {
        // The false argument leaves bottomMenuScreen on the stack as the new top.
        navController.popBackStack(R.id.bottomMenuScreen, false)
        // If the weak reference has been cleared, only the pop above happens.
        activity.get()?.let { activity ->
            activity.lifecycleScope.launch(dispatcherHandler.getDefaultDispatcher()) {
                delay(250)
                launch(dispatcherHandler.getIoDispatcher()) {
                    activity.requireNavMenu().popBackStackTo(0)
                }
            }
        }
    }
}
