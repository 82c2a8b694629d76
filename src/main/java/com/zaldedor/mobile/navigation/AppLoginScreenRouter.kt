package com.zaldedor.mobile.navigation

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.login.LoginScreenRouter
import f.c.e.a.a

/**
 * The app's implementation for the login screen router.
 */
class AppLoginScreenRouter : LoginScreenRouter {

    /**
     * No navigation happens here; the call is only logged at debug level.
     */
    override fun a() {
        BBLogger.debug(a.a(this), "No action")
    }
}
