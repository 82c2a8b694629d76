/*
 * Routes the payments journey's exit and step changes onto the app's navigation. Exiting pops the
 * main controller back to the bottom menu. Then, if the activity is still referenced, it waits 250
 * ms in the activity's lifecycle scope before resetting the nav host with popBackStackTo(0).
 * Payment creation just moves the step controller to the given destination.
 */
package com.zaldedor.mobile.navigation

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.zaldedor.mobile.MainActivity
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.retail.journey.payments.PaymentRouter
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@ExperimentalNavMenu
class AppPaymentRouter(
    private val navController: NavController,
    private val dispatcherHandler: DispatcherHandler,
    private val activity: WeakReference<MainActivity>
) : PaymentRouter {

    @SuppressLint("ResourceType")
    override fun onExit(stepNavController: NavController) {
        // The false argument keeps bottomMenuScreen itself on the stack.
        navController.popBackStack(R.id.bottomMenuScreen, false)
        activity.get()?.let { activity ->
            activity.lifecycleScope.launch(dispatcherHandler.getDefaultDispatcher()) {
                // The lifecycleScope job is cancelled if the activity is destroyed during this
                // wait.
                delay(250)
                launch(dispatcherHandler.getIoDispatcher()) {
                    activity.getNavHost().popBackStackTo(0)
                }
            }
        }
    }
    fun onPaymentCreated(
        stepNavController: NavController,
        paymentOrder: PaymentOrder,
        paymentOrderResponse: PaymentOrderResponse,
        destinationId: Int
    ) {
        stepNavController.navigate(destinationId)
    }
}
