package com.galdalor.android.identity

import org.koin.core.context.GlobalContext

/**
 * Tells whether the authentication journey has been initialised, i.e. whether its configuration
 * ([IdentityConfiguration]) has been registered with Koin at the app's startup.
 */
object JourneyInitializer {

    fun isInitialized(): Boolean =
        GlobalContext.getOrNull()?.getOrNull<IdentityConfiguration>() != null
}
