package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity

/**
 * The findNavController lambda of UniversalAppConfigurer.createConfig: gives the activity's
 * NavController each time it is called, never a cached one.
 */
class AppDefinitionConfigurator(private val activity: UniversalAppActivity) : () -> NavController {

    override fun invoke(): NavController = UniversalAppActivity.navControllerOf(activity)
}
