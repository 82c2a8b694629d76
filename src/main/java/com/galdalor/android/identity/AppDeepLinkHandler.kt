package com.galdalor.android.identity

import android.content.Intent
import androidx.navigation.NavController
import org.koin.java.KoinJavaComponent

/**
 * Hands an app deep link to the activity's NavController, which opens the destination whose
 * deep link matches. The NavController is looked up on each call, so it is the current one.
 */
class AppDeepLinkHandler {

    fun handle(deepLink: AppDeepLink): Boolean {
        val navController = KoinJavaComponent.getKoin().get<NavController>()
        return navController.handleDeepLink(Intent(Intent.ACTION_VIEW, deepLink.uri))
    }
}
