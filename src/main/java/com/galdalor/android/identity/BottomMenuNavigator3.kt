package com.galdalor.android.identity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import com.galdalor.android.retail.journey.app.universal.R

/**
 * A callback that can be invoked to navigate to the bottom menu screen.
 */
class BottomMenuNavigator3(
    private val navController: NavController,
    private val activity: ComponentActivity? = null,
) : ActionCallback4 {

    /**
     * Navigation always happens; bar styling needs both a supplied activity and a new enough API.
     */
    override fun onAction() {
        navController.navigate(R.id.action_global_bottomMenuScreen)
        // Light navigation bar styling needs API 27 or newer
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Applies windowLightNavigationBar to the activity after navigating.
            StatusBarStyleHelper.setLightNavigationBar(
                activity,
                BooleanValueSource.Attribute(android.R.attr.windowLightNavigationBar),
            )
        }
    }
}
