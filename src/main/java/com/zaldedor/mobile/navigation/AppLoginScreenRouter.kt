package com.zaldedor.mobile.navigation

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.login.LoginScreenRouter

/**
 * The app's implementation for the login screen router.
 */
class AppLoginScreenRouter : LoginScreenRouter {

    /**
     * No navigation happens here; the call is only logged at debug level.
     */
    override fun navigate() {
        BBLogger.debug(AppLoginScreenRouter::class.java.simpleName, "No action")
    }
}
