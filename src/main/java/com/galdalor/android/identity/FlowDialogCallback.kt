package com.galdalor.android.identity

import androidx.navigation.navOptions
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.SuspendedFlow

/**
 * OK on the account-suspended dialog: a suspended login goes back to app init, a suspended
 * registration to the welcome journey. Both clear the back stack up to launch_navigation, so Back
 * cannot return to the screens left behind.
 */
internal class FlowDialogCallback(
    private val flow: SuspendedFlow,
    private val handler: SetupIdentityFlowHandler,
) : () -> Unit {

    override fun invoke() {
        val destination = when (flow) {
            SuspendedFlow.Login -> R.id.appInit
            SuspendedFlow.Registration -> R.id.welcomeJourney
        }
        SetupIdentityFlowHandler.getNavController(handler).navigate(destination, null, navOptions {
            popUpTo(R.id.launch_navigation) { inclusive = true }
        })
    }
}
